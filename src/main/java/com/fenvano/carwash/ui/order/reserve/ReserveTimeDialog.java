/*
 * Bottom-anchored dialog with three wheels for picking a reservation time: a day wheel (immediate,
 * today if still open, tomorrow, the day after), an hour wheel and a minute wheel in 10-minute
 * steps. initView captures the current time, decides whether today is still offered, builds the
 * day options and wires the listeners; setWheelSelectItem then restores an earlier choice from the
 * arguments. Changing the day rebuilds the hours through updateHourSelectable, and changing the
 * hour rebuilds the minutes through updateMinutesAdapter. Both write the shared hour, minute,
 * hourList and minuteList state. Confirm copies the chosen day, hour and minute into calendar and
 * passes it to the listener set by show.
 */
package com.fenvano.carwash.ui.order.reserve;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.ReserveDateType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ReserveTimeDialog extends DialogFragment {

    private static final String KEY_DATE_TYPE = "DateType";

    private static final String KEY_CALENDAR = "Calendar";


    /**
     * Offered hours run from HOUR_START up to but not including HOUR_END, so 7 through 22.
     */
    private static final int HOUR_START = 7;

    private static final int HOUR_END = 23;

    /**
     * Minimum lead time in hours for a same-day slot. It also sets the today cutoff, since
     * HOUR_END - HOUR_DELAY = 21.
     */
    private static final int HOUR_DELAY = 2;

    private View rootView;

    private WheelView wheelView1;

    private WheelView wheelView2;

    private WheelView wheelView3;

    private OnDialogConfirmListener onDialogConfirmListener;

    private List<String> mOptionsItems1;

    private List<String> mOptionsItems2;

    private List<String> mOptionsItems3;

    private List<Integer> hourList = new ArrayList<>();

    private List<Integer> minuteList = new ArrayList<>();

    /**
     * Now, now plus one day and now plus two days in milliseconds; 1000*60*60*24*2 = 172800000
     * still fits in an int, so the products don't overflow.
     */
    private long todayMillis, tomorrowMillis, dayAfterMillis;

    private int hour = HOUR_START;

    private int minute = 0;

    private ReserveDateType dateType = ReserveDateType.IMMEDIATE;

    /**
     * Set to the dialog's opening time in initView and read by both list builders; confirm later
     * overwrites it with the chosen moment.
     */
    private Calendar calendar;

    /**
     * When false the day wheel has no today entry, so from TOMORROW on the wheel positions sit one
     * lower than with today present.
     */
    private boolean hasToday = true;

    /**
     * Both values are stored serialized in the Bundle; setWheelSelectItem ignores them unless both
     * are non-null.
     */
    public static ReserveTimeDialog newInstance(ReserveDateType dateType, Calendar calendar) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_DATE_TYPE, dateType);
        args.putSerializable(KEY_CALENDAR, calendar);
        ReserveTimeDialog fragment = new ReserveTimeDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.TimeDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_reserve_time, container, false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: setWheelSelectItem relies on hasToday, calendar and the adapters that
        // initView sets up.
        initView();
        setWheelSelectItem();
    }

    private void setWheelSelectItem() {
        if (getArguments() == null) {
            return;
        }
        Calendar rc = (Calendar) getArguments().getSerializable(KEY_CALENDAR);
        ReserveDateType dt = (ReserveDateType) getArguments().getSerializable(KEY_DATE_TYPE);
        if (dt == null || rc == null) {
            return;
        }
        dateType = dt;
        int currentDay = 0;
        // With today present, the day listener maps positions 0 to 3 to IMMEDIATE, TODAY, TOMORROW
        // and AFTER_TOMORROW, and the ordinal is used directly as the position.
        if (hasToday) {
            currentDay = dateType.ordinal();
            wheelView1.setCurrentItem(currentDay);
        } else {
            // Without today the wheel holds three entries, so TOMORROW sits at 1 and
            // AFTER_TOMORROW at 2.
            switch (dateType) {
                case IMMEDIATE:
                case TODAY:
                    dateType = ReserveDateType.IMMEDIATE;
                    currentDay = 0;
                    wheelView1.setCurrentItem(0);
                    break;
                case TOMORROW:
                    currentDay = 1;
                    wheelView1.setCurrentItem(1);
                    break;
                case AFTER_TOMORROW:
                    currentDay = 2;
                    wheelView1.setCurrentItem(2);
                    break;
            }
        }
        // Hours must be rebuilt for the restored day before the saved hour is looked up in
        // hourList.
        updateHourSelectable(currentDay);
        hour = rc.get(Calendar.HOUR_OF_DAY);
        // If the saved hour is no longer offered, e.g. 9 when the list now starts at 16, the wheel
        // and the field take the first offered hour.
        if (hourList.indexOf(hour) == -1 && !hourList.isEmpty()) hour = hourList.get(0);
        wheelView2.setCurrentItem(hourList.indexOf(hour) == -1 ? 0 : hourList.indexOf(hour));
        updateMinutesAdapter();
        // round down to the 10-minute step offered by the minute wheel
        minute = rc.get(Calendar.MINUTE) / 10 * 10;
        // A saved minute not in minuteList, e.g. 10 when today's first hour only offers 30 to 50,
        // falls back to the first entry.
        if (minuteList.indexOf(minute) == -1 && !minuteList.isEmpty()) minute = minuteList.get(0);
        wheelView3.setCurrentItem(minuteList.indexOf(minute) == -1 ? 0 : minuteList.indexOf(minute));
    }

    /**
     * The listener is stored before showing; the dialog is added under the tag timeDialog.
     */
    public void show(OnDialogConfirmListener onDialogConfirmListener, FragmentManager fragmentManager) {
        this.onDialogConfirmListener = onDialogConfirmListener;
        show(fragmentManager, "timeDialog");
    }

    @SuppressLint("SimpleDateFormat")
    private void initView() {
        wheelView1 = rootView.findViewById(R.id.wheel1);
        wheelView2 = rootView.findViewById(R.id.wheel2);
        wheelView3 = rootView.findViewById(R.id.wheel3);
        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);
        wheelView1.setTextColorCenter(ContextCompat.getColor(rootView.getContext(), R.color.colorAccent));
        wheelView2.setTextColorCenter(ContextCompat.getColor(rootView.getContext(), R.color.colorAccent));
        wheelView3.setTextColorCenter(ContextCompat.getColor(rootView.getContext(), R.color.colorAccent));

        mOptionsItems1 = new ArrayList<>();
        mOptionsItems2 = new ArrayList<>();
        mOptionsItems3 = new ArrayList<>();

        todayMillis = System.currentTimeMillis();
        tomorrowMillis = todayMillis + 1000 * 60 * 60 * 24;
        dayAfterMillis = todayMillis + 1000 * 60 * 60 * 24 * 2;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);

        calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // With these constants, today is dropped from 21:00 on, or from 20:51 within hour 20; at
        // 20:50 it is still offered.
        if (currentHour >= (HOUR_END - HOUR_DELAY)) {
            mOptionsItems1.add("立即预约");
            hasToday = false;
        } else if (currentHour == (HOUR_END - HOUR_DELAY - 1)) {
            int minute = calendar.get(Calendar.MINUTE);
            if (minute > 50) {
                mOptionsItems1.add("立即预约");
                hasToday = false;
            } else {
                hasToday = true;
                mOptionsItems1.add("立即预约");
                mOptionsItems1.add(format.format(new Date(todayMillis)) + " 今天");
            }
        } else {
            hasToday = true;
            mOptionsItems1.add("立即预约");
            mOptionsItems1.add(format.format(new Date(todayMillis)) + " 今天");
        }
        mOptionsItems1.add(format.format(new Date(tomorrowMillis)) + " 明天");
        mOptionsItems1.add(format.format(new Date(dayAfterMillis)) + " 后天");

        // Runs before the day adapter exists, with position 0. That hides the hour and minute
        // wheels for the default immediate choice but still fills hourList and minuteList.
        updateHourSelectable(0);
        wheelView1.setAdapter(new ArrayWheelAdapter<>(mOptionsItems1));
        wheelView1.setOnItemSelectedListener(position -> {
            // The position-to-type mapping shifts by one depending on whether the today entry is
            // present.
            if (hasToday) {
                switch (position) {
                    case 0:
                        dateType = ReserveDateType.IMMEDIATE;
                        break;
                    case 1:
                        dateType = ReserveDateType.TODAY;
                        break;
                    case 2:
                        dateType = ReserveDateType.TOMORROW;
                        break;
                    case 3:
                        dateType = ReserveDateType.AFTER_TOMORROW;
                        break;
                }
            } else {
                switch (position) {
                    case 0:
                        dateType = ReserveDateType.IMMEDIATE;
                        break;
                    case 1:
                        dateType = ReserveDateType.TOMORROW;
                        break;
                    case 2:
                        dateType = ReserveDateType.AFTER_TOMORROW;
                        break;
                }
            }
            // The raw position can be passed because updateHourSelectable checks hasToday itself
            // for position 1.
            updateHourSelectable(position);
        });

        wheelView2.setOnItemSelectedListener(position -> {
            // Guards against positions left over after the hour list was rebuilt with fewer
            // entries.
            if (position < hourList.size()) {
                hour = hourList.get(position);
                // Minutes depend on the hour only for today's first offered hour, but they are
                // rebuilt on every hour change.
                updateMinutesAdapter();
                if (wheelView3.getCurrentItem() < minuteList.size() && wheelView3.getCurrentItem() >= 0)
                    minute = minuteList.get(wheelView3.getCurrentItem());
            }
        });

        wheelView3.setOnItemSelectedListener(position -> {
            if (position < minuteList.size()) {
                minute = minuteList.get(position);
            }
        });

        rootView.findViewById(R.id.confirmBtn).setOnClickListener(view -> {
            // The dialog is dismissed even without a listener; with one, the chosen day is applied
            // to calendar first.
            dismiss();
            if (onDialogConfirmListener != null) {
                // IMMEDIATE has no case, so calendar keeps the time captured when the dialog
                // opened, and hour and minute are still written over it.
                switch (dateType) {
                    case TOMORROW:
                        calendar.setTime(new Date(tomorrowMillis));
                        break;
                    case AFTER_TOMORROW:
                        calendar.setTime(new Date(dayAfterMillis));
                        break;
                    case TODAY:
                        calendar.setTime(new Date(todayMillis));
                        break;
                }
                // Seconds and milliseconds stay as captured in initView.
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                onDialogConfirmListener.onConfirm(dateType, calendar);
            }
        });
    }

    private void updateHourSelectable(int position) {
        // Position 0 is always the immediate entry, which takes no hour or minute.
        if (position == 0) {
            wheelView2.setVisibility(View.GONE);
            wheelView3.setVisibility(View.GONE);
        } else {
            wheelView2.setVisibility(View.VISIBLE);
            wheelView3.setVisibility(View.VISIBLE);
        }
        mOptionsItems2.clear();
        hourList.clear();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        // After minute 50 the first slot rounds into the next hour, so one extra hour of lead is
        // added.
        int limit = minute > 50 ? HOUR_DELAY + 1 : HOUR_DELAY;
        // Tomorrow, the day after, or position 1 without today all start at 7. Otherwise, from
        // 6:00 on, the first hour is now plus the lead: 14:55 gives 14 + 3 = 17 and offers 17 to
        // 22. Before 6:00 the list starts at 7. At 21:50 today gives 23, which leaves hourList
        // empty.
        int rh = currentHour >= HOUR_START - 1 ? (position == 2 || position == 3 || (!hasToday && position == 1)) ? HOUR_START : currentHour + limit : HOUR_START;
        for (int i = rh; i < HOUR_END; i++) {
            mOptionsItems2.add(i + "点");
            hourList.add(i);
        }
        wheelView2.setAdapter(new ArrayWheelAdapter<>(mOptionsItems2));
        // Runs after the new hour adapter is set, because updateMinutesAdapter reads the hour
        // wheel's current item.
        updateMinutesAdapter();
        //regulate current time to specific time
        try {
            // The bounds checks leave hour and minute unchanged when a list is empty or the wheel
            // index falls outside it.
            if (wheelView2.getCurrentItem() < hourList.size() && wheelView2.getCurrentItem() >= 0)
                hour = hourList.get(wheelView2.getCurrentItem());
            if (wheelView3.getCurrentItem() < minuteList.size() && wheelView3.getCurrentItem() >= 0)
                this.minute = minuteList.get(wheelView3.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateMinutesAdapter() {
        mOptionsItems3.clear();
        minuteList.clear();
        int rm = 0;
        int currentMinute = calendar.get(Calendar.MINUTE);
        // Only today's first offered hour limits the minutes; every other case offers 0 to 50.
        if (dateType == ReserveDateType.TODAY && wheelView2.getCurrentItem() == 0) {
            // The current minute rounds up to the next multiple of 10: 23 gives 30 and 40 stays
            // 40, while 0 to 5 keep 0.
            if (currentMinute > 5) {
                if (currentMinute % 10 == 0) {
                    rm = currentMinute / 10 * 10;
                } else {
                    rm = currentMinute / 10 * 10 + 10;
                }
            }
        }
        // A round-up past 50, e.g. 55 to 60, resets to 0; such times already got the extra hour of
        // lead in updateHourSelectable.
        rm = rm > 50 ? 0 : rm;
        for (int i = rm; i < 60; i = i + 10) {
            mOptionsItems3.add(i + "分");
            minuteList.add(i);
        }
        wheelView3.setAdapter(new ArrayWheelAdapter<>(mOptionsItems3));
    }

    /**
     * Serves a list to a wheel; an index out of range yields an empty string instead of throwing.
     * It keeps the caller's list itself, so clearing and refilling an mOptionsItems list also
     * changes what an existing adapter shows.
     */
    public class ArrayWheelAdapter<T> implements WheelAdapter {
        private List<T> items;

        public ArrayWheelAdapter(List<T> items) {
            this.items = items;
        }

        @Override
        public Object getItem(int index) {
            if (index >= 0 && index < items.size()) {
                return items.get(index);
            }
            return "";
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        public int indexOf(Object o) {
            return items.indexOf(o);
        }
    }

    /**
     * Receives the chosen type and the dialog's own Calendar instance, already set to the chosen
     * day, hour and minute.
     */
    interface OnDialogConfirmListener {
        void onConfirm(ReserveDateType dateType, Calendar calendar);
    }
}
