/*
 * Bottom-anchored dialog for entering a vehicle plate, either one character per cell from a custom
 * key grid or as free text. A row of type tabs picks ordinary (7 cells), new (8 cells) or other (a
 * free-text field), and carIdCount sets how many cells updateKeyboardValueTextContainer inflates.
 * keyboardCursor is the shared state: key presses write into the cell it points at and advance it,
 * cell taps move it, and every move calls updateKeyboardType so the key layout matches the
 * position. Submit joins the cells, or reads the text field, then dismisses and hands the string
 * to the listener given to showNow.
 */
package com.fenvano.carwash.ui.garage;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvano.carwash.R;
import com.fenvano.carwash.ui.components.CarIdKeyboard;

import timber.log.Timber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A result reaches a caller only when the dialog is opened through showNow(FragmentManager,
 * listener); the inherited show methods leave the listener null, so submit then just dismisses.
 */
public class LicensePlateDialog extends DialogFragment {

    /**
     * Plate modes stored in plateType; only PLATE_OTHER switches input from the cells to the
     * free-text field.
     */
    private static final int PLATE_ORDINARY = 1;
    private static final int PLATE_NEW = 2;
    private static final int PLATE_OTHER = 3;

    /**
     * Lint-only restriction, kept in source, that limits plateType to the three constants above.
     */
    @IntDef({PLATE_ORDINARY, PLATE_NEW, PLATE_OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LicencePlateType {}

    /**
     * Assigned near the end of onViewCreated; updateKeyboardType dereferences it, so it must not
     * be called before that.
     */
    private CarIdKeyboard keyboard;

    //当前键盘所在位置
    private int keyboardCursor = 0;

    /**
     * Cell count for ordinary plates; also the default for carIdCount.
     */
    private static final int CAR_ID_COUNT = 7;

    private static final int NEW_CAR_ID_COUNT = 8;

    /**
     * Number of cells currently built, and the bound the cursor stops at (carIdCount - 1);
     * choosing PLATE_OTHER leaves it unchanged.
     */
    private int carIdCount = CAR_ID_COUNT;

    /**
     * Set only by tab clicks; the clear and submit buttons read it to choose between the cells and
     * the text field.
     */
    @LicencePlateType
    int plateType = PLATE_ORDINARY;

    private OnLicensePlateConfirmListener onLicensePlateConfirmListener;

    /**
     * Stores the callback before showing synchronously under a fixed tag, so the listener is in
     * place before any button can be pressed.
     */
    public void showNow(FragmentManager fragmentManager, OnLicensePlateConfirmListener listener) {
        onLicensePlateConfirmListener = listener;
        super.showNow(fragmentManager, "licensePlateDialog");
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Set in onCreate so the untitled custom style is applied before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.LicensePlateDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Anchors the window to the bottom and blocks dismissal by outside touch; both are skipped
        // if the window is null.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setGravity(Gravity.BOTTOM);
            getDialog().setCanceledOnTouchOutside(false);
        }

        View parent = inflater.inflate(R.layout.key_board_dialog, container, false);

        return parent;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout contentContainer = (LinearLayout) view.findViewById(
                R.id.content_container);

        LinearLayout carnoTypeLyt = (LinearLayout) view.findViewById(
                R.id.carno_type_lyt);
        final EditText customCarnoType = (EditText) view.findViewById(
                R.id.input);

        // Every child of the type row is cast to TextView, and its index picks the mode: 0
        // ordinary, 1 new, any other index free text.
        for (int i = 0; i < carnoTypeLyt.getChildCount(); i++) {
            final TextView childAt = (TextView) carnoTypeLyt.getChildAt(i);
            final int carnoIndex = i;
            childAt.setOnClickListener(v -> {
                // Sets every tab to the inactive colour before the tapped one gets the accent
                // colour, so exactly one tab is highlighted.
                for (int k = 0; k < carnoTypeLyt.getChildCount(); k++) {
                    try {
                        ((TextView) carnoTypeLyt.getChildAt(k)).setTextColor(Color.parseColor("#999999"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                childAt.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
                //点击后，切换首字母
                keyboardCursor = 0;
                // The cursor was just reset to 0, so the keyboard returns to its first-position
                // layout (type 1).
                updateKeyboardType(keyboardCursor);

                // Switching to new rebuilds the row as 8 empty cells, so anything typed under the
                // previous mode is discarded; e.g. 7 filled cells become 8 blank ones.
                if (carnoIndex == 0) {
                    plateType = PLATE_ORDINARY;
                    carIdCount = CAR_ID_COUNT;

                    updateKeyboardValueTextContainer(contentContainer);
                    contentContainer.setVisibility(View.VISIBLE);
                    keyboard.setVisibility(View.VISIBLE);
                    customCarnoType.setVisibility(View.GONE);
                } else if (carnoIndex == 1) {
                    plateType = PLATE_NEW;
                    carIdCount = NEW_CAR_ID_COUNT;

                    updateKeyboardValueTextContainer(contentContainer);
                    contentContainer.setVisibility(View.VISIBLE);
                    keyboard.setVisibility(View.VISIBLE);
                    customCarnoType.setVisibility(View.GONE);
                } else {
                    // Free-text mode only hides the cells and keyboard, so their contents survive
                    // a switch back unless another tab rebuilds them.
                    plateType = PLATE_OTHER;

                    contentContainer.setVisibility(View.GONE);
                    keyboard.setVisibility(View.GONE);
                    customCarnoType.setVisibility(View.VISIBLE);
                }
            });
        }

        //初始化车牌号证记录
        updateKeyboardValueTextContainer(contentContainer);

        // In free-text mode only the text field is emptied; otherwise every cell is blanked and
        // the cursor returns to the first cell.
        view.findViewById(R.id.clear_btn).setOnClickListener(v -> {
            if (plateType == PLATE_OTHER) {
                customCarnoType.setText(null);
            } else {
                resetContentContainer(contentContainer);
            }
        });
        view.findViewById(R.id.submit_btn).setOnClickListener(v -> {
            String licensePlate;

            if (plateType == PLATE_OTHER) {
                licensePlate = customCarnoType.getText().toString();
            } else {
                StringBuilder builder = new StringBuilder();
                // Any empty cell shows a toast asking for the complete number and aborts without
                // dismissing.
                for (int i = 0; i < contentContainer.getChildCount(); i++) {
                    TextView textView = (TextView) contentContainer.getChildAt(i).findViewById(
                            R.id.content);
                    if (TextUtils.isEmpty(textView.getText().toString())) {
                        Toast.makeText(getActivity(), "请填写完整的车牌号码", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        builder.append(textView.getText().toString());

                        // 加入中点
                        if (i == 1) {
                            // For example, seven cells A, B, 1, 2, 3, 4, 5 produce "AB•12345".
                            builder.append("•");
                        }
                    }
                }
                licensePlate = builder.toString();
            }
            // Only free-text mode can reach this with an empty string, because cell mode has
            // already returned on any blank cell.
            if (TextUtils.isEmpty(licensePlate)) {
                Toast.makeText(getActivity(), "车牌号码不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog is dismissed before the listener runs, so the callback sees it
                // already closing.
                dismiss();
                if (onLicensePlateConfirmListener != null) {
                    onLicensePlateConfirmListener.onConfirm(licensePlate);
                }
            }
        });

        keyboard = (CarIdKeyboard) view.findViewById(R.id.keyboard_view);
        // Type 1 is the layout updateKeyboardType gives position 0, matching the initial cursor.
        keyboard.setKeyboardType(CarIdKeyboard.TYPE_PREFIX);
        // Writes the key into the cell at the cursor and moves the cursor forward until it reaches
        // the last index. With 7 cells, a press at cursor 6 leaves it at 6, so later presses
        // overwrite the last cell. Any exception in the handler is printed and ignored.
        keyboard.setOnItemClickListener((item, carid) -> {
            try {
                TextView textView = (TextView) contentContainer.getChildAt(keyboardCursor)
                        .findViewById(R.id.content);
                textView.setText(carid);
                if (keyboardCursor < carIdCount - 1) {
                    ++keyboardCursor;
                    resetContentRect(contentContainer);
                    contentContainer.getChildAt(keyboardCursor).findViewById(R.id.content)
                            .setBackgroundResource(R.drawable.car_no_check);
                }
                if (keyboardCursor == carIdCount - 1) {
                    resetContentRect(contentContainer);
                    contentContainer.getChildAt(keyboardCursor).findViewById(R.id.content)
                            .setBackgroundResource(R.drawable.car_no_check);
                }
                Timber.d("keyboard index: %d", keyboardCursor);
                // Switches the key layout to suit the cursor's new position.
                updateKeyboardType(keyboardCursor);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Ends with every cell blank, the cursor at 0, only the first cell highlighted and the
     * keyboard on its first layout.
     */
    private void resetContentContainer(LinearLayout contentContainer) {
        for (int i = 0; i < contentContainer.getChildCount(); i++) {
            TextView textView = (TextView) contentContainer.getChildAt(i)
                    .findViewById(R.id.content);
            textView.setText("");

            keyboardCursor = 0;
            updateKeyboardType(keyboardCursor);
            resetContentRect(contentContainer);
            View textView2 = contentContainer.getChildAt(keyboardCursor)
                    .findViewById(R.id.content);
            textView2.setBackgroundResource(R.drawable.car_no_check);
        }
    }

    /**
     * Discards the existing cells and inflates carIdCount new ones, highlighting only the first.
     * It does not touch keyboardCursor, so callers keep the cursor at 0 themselves.
     */
    private void updateKeyboardValueTextContainer(LinearLayout contentContainer) {
        contentContainer.removeAllViews();
        for (int i = 0; i < carIdCount; i++) {
            View view = getLayoutInflater().inflate(R.layout.car_number_item, contentContainer,
                    false);
            TextView textView = (TextView) view.findViewById(R.id.content);
            textView.setBackgroundResource(i == 0 ? R.drawable.car_no_check : R.drawable.car_no_default);
            textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            // The boxed index is read back by onCarIdContentClick to move the cursor to the tapped
            // cell.
            view.setTag(i);

            view.setOnClickListener(v -> onCarIdContentClick(v));

            contentContainer.addView(view);
        }
    }

    /**
     * Moves the cursor to the tapped cell, switches the key layout for that position and makes
     * this cell the only highlighted one.
     */
    private void onCarIdContentClick(View v) {
        keyboardCursor = (int) v.getTag();

        updateKeyboardType(keyboardCursor);
        resetContentRect((ViewGroup) v.getParent());
        v.findViewById(R.id.content).setBackgroundResource(R.drawable.car_no_check);
    }

    /**
     * Accepts a null container, since a tapped view's parent may be null, and then does nothing.
     */
    private void resetContentRect(ViewGroup contentContainer) {
        if (contentContainer != null) {
            for (int i = 0; i < contentContainer.getChildCount(); i++) {
                View child = contentContainer.getChildAt(i);
                View itemContent = child.findViewById(R.id.content);
                itemContent.setBackgroundResource(R.drawable.car_no_default);
            }
        }
    }

    // 0: first position, 1: second position, otherwise the remaining positions
    private void updateKeyboardType(int position) {
        // For example, cursor 0 gives type 1, cursor 1 gives type 2, and cursor 4 gives type 3.
        keyboard.setKeyboardType(position == 0 ?
                CarIdKeyboard.TYPE_PREFIX :
                position == 1 ?
                        CarIdKeyboard.TYPE_ALPHA :
                        CarIdKeyboard.TYPE_ALPHA_NUMBER);
    }

    /**
     * Receives the assembled plate string after the dialog has been dismissed.
     */
    public interface OnLicensePlateConfirmListener {

        void onConfirm(String licensePlate);
    }
}
