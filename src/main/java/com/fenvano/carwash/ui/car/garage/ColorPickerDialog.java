/*
 * A dialog that lists named colors, each with a swatch, built from two parallel resource arrays,
 * and reports the tapped color's name to a listener. The caller passes the current color name
 * through newInstance. onViewCreated reads it back from the arguments, shows it in a label and
 * stores it in currentColor, which the inner adapter reads at bind time to mark the matching row.
 * A tap goes from the row, through the adapter's callback, to the dialog's listener. The dialog
 * closes only when a listener is set.
 */
package com.fenvano.carwash.ui.car.garage;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenvano.carwash.R;
import com.fenvano.carwash.util.ResourceUtils;

import java.util.Locale;

public class ColorPickerDialog extends DialogFragment {
    /**
     * Name of the preselected color; bound rows compare their title against it, so it must be
     * non-null whenever the list binds.
     */
    String currentColor = "";
    public static final String KEY_COLOR = "currentColor";

    public ColorPickerDialog() {
    }

    /**
     * Stores the name in the arguments bundle so it survives the fragment being recreated by the
     * system.
     */
    public static ColorPickerDialog newInstance(String currentColor) {
        ColorPickerDialog fragment = new ColorPickerDialog();
        Bundle args = new Bundle();
        args.putString(ColorPickerDialog.KEY_COLOR, currentColor);
        fragment.setArguments(args);
        return fragment;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title bar and applies the SuccessDialog theme; this has to happen in
        // onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.SuccessDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.color_picker_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is created before currentColor is set. This works because rows read the
        // field when they are bound during layout, which happens after this method returns.
        initList(view);
        TextView textView = view.findViewById(R.id.current_select);
        // A missing arguments bundle falls back to an empty string, which leaves the label hidden
        // and marks no row.
        currentColor = getArguments() == null ? "" : getArguments().getString(KEY_COLOR);
        if (!TextUtils.isEmpty(currentColor)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(Locale.CHINA, "当前选择：%s", currentColor));
        }
    }

    private void initList(View view) {
        RecyclerView list = view.findViewById(R.id.list);
        list.setHasFixedSize(true);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        String[] titles = getResources().getStringArray(R.array.colors);
        int[] colors = ResourceUtils.getColorArray(getResources(), R.array.color_values);
        // Wraps the external listener: the adapter reports the color name, and the dialog forwards
        // it and then dismisses itself. With no listener set, taps do nothing and the dialog stays
        // open.
        list.setAdapter(new ColorAdapter(titles, colors, (color) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(color);
                dismiss();
            }
        }));
    }

    /**
     * Binds titles[i] and colors[i] to row i. The two arrays are matched by index, and the row
     * count follows titles.
     */
    private class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorItemViewHolder> {
        private final String[] titles;
        private final int[] colors;
        private final OnItemClickListener onItemClickListener;

        ColorAdapter(String[] titles, int[] colors, OnItemClickListener onItemClickListener) {
            this.titles = titles;
            this.colors = colors;
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public ColorItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.color_picker_item, parent, false);
            return new ColorItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ColorItemViewHolder holder, int position) {
            try {
                // Recolors the swatch in place, which requires colorView's background to be a
                // GradientDrawable. Any exception in this block is printed, and the rest of that
                // row is left unbound.
                GradientDrawable drawable = (GradientDrawable) holder.colorView.getBackground();
                drawable.setColor(colors[position]);
                holder.colorName.setText(titles[position]);
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        // Reports the color's name, not its int value, so listeners receive the
                        // same string that currentColor is compared against.
                        onItemClickListener.onItemClick(titles[position]);
                    }
                });
                // Both marker lines appear only on the row whose title equals currentColor; the
                // else branch hides them again on recycled rows.
                if (currentColor.equals(titles[position])) {
                    holder.line1.setVisibility(View.VISIBLE);
                    holder.line2.setVisibility(View.VISIBLE);
                } else {
                    holder.line1.setVisibility(View.GONE);
                    holder.line2.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return titles.length;
        }

        class ColorItemViewHolder extends RecyclerView.ViewHolder {
            View itemView;
            TextView colorName;
            View line1;
            View line2;
            View colorView;
            ColorItemViewHolder(View view) {
                super(view);
                itemView = view;
                colorName = view.findViewById(R.id.color_name);
                colorView = view.findViewById(R.id.color_view);
                line1 = view.findViewById(R.id.line1);
                line2 = view.findViewById(R.id.line2);
            }
        }
    }

    /**
     * Receives the chosen color's display name from the titles array.
     */
    public interface OnItemClickListener {
        void onItemClick(String color);
    }
}
