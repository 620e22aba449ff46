/*
 * A plate-number keyboard. A RecyclerView in a nine-column grid shows one of three key lists:
 * province short names from a string array resource, the letters A to Z, or the digits 0 to 9
 * followed by A to Z. The lists are filled once in the constructor, setKeyboardType swaps which
 * list the adapter shows, and a key tap is passed to the listener with its index and text.
 */
package com.fenvano.carwash.ui.components;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvano.carwash.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 车牌号键盘
 */
public class CarIdKeyboard extends FrameLayout {

    /**
     * Any value other than TYPE_PREFIX or TYPE_ALPHA, including TYPE_ALPHA_NUMBER, selects the
     * digits-and-letters list in setKeyboardType.
     */
    public static final int TYPE_PREFIX = 1;// 前缀
    public static final int TYPE_ALPHA = 2;// 英文
    public static final int TYPE_ALPHA_NUMBER = 3;// 英文和数字

    private final String[] number = "0,1,2,3,4,5,6,7,8,9".split(",");
    private final String[] alphabet = "a,b,c,d,e,f,g,h,i,j,k,l,m,n,o,p,q,r,s,t,u,v,w,x,y,z"
            .toUpperCase().split(",");

    private int type = TYPE_PREFIX;

    private ArrayList<String> prefixList = new ArrayList<>();
    private ArrayList<String> alphaList = new ArrayList<>();
    private ArrayList<String> alphaNoList = new ArrayList<>();

    private KeyboardAdapter adapter;
    private RecyclerView list;
    private OnItemClickListener onItemClickListener;


    public CarIdKeyboard(@NonNull Context context) {
        super(context);
        // setData runs first, so the adapter created in initView starts with the filled province
        // list; every constructor repeats this pair.
        setData();
        initView(context);
    }

    public CarIdKeyboard(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setData();
        initView(context);
    }

    public CarIdKeyboard(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setData();
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CarIdKeyboard(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setData();
        initView(context);
    }

    private void initView(Context context) {
        removeAllViews();
        list = new RecyclerView(context);
        // With nine columns, the 36-key digit and letter list fills four rows.
        list.setLayoutManager(new GridLayoutManager(context, 9));
        adapter = new KeyboardAdapter(prefixList);
        list.setAdapter(adapter);
        list.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(list);
    }

    private void setData() {
        String[] provinces = getResources().getStringArray(R.array.car_id_province_short_names);
        prefixList.addAll(Arrays.asList(provinces));
        alphaList.addAll(Arrays.asList(alphabet));
        alphaNoList.addAll(Arrays.asList(number));
        // Digits are added before letters, so positions 0 to 9 are digits and positions 10 to 35
        // are A to Z.
        alphaNoList.addAll(Arrays.asList(alphabet));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        // Passed straight to the adapter, which needs it when a key is tapped; initView has
        // already created the adapter in every constructor.
        adapter.setOnItemClickListener(onItemClickListener);
    }

    public void setKeyboardType(int type) {
        this.type = type;
        switch (type) {
            case TYPE_PREFIX:
                adapter.setList(prefixList);
                break;
            case TYPE_ALPHA:
                adapter.setList(alphaList);
                break;
            default:
                adapter.setList(alphaNoList);
                break;
        }
    }

    private static class KeyboardAdapter extends
            RecyclerView.Adapter<KeyboardAdapter.KeyboardItemViewHolder> {
        private ArrayList<String> list;
        private OnItemClickListener onItemClickListener;

        public KeyboardAdapter(ArrayList<String> list) {
            this.list = list;
        }

        public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
        }

        @NonNull
        @Override
        public KeyboardItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new KeyboardItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.car_id_keyboard_item, parent, false
            ));
        }

        public void setList(ArrayList<String> list) {
            // An identity check: switching to the list already shown skips the full refresh, while
            // a different list redraws every key.
            if (this.list != list) {
                this.list = list;
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull KeyboardItemViewHolder holder, final int position) {
            // Text and listener are both bound here, so a rebind after setList updates each key's
            // label and tap target together.
            holder.text.setText(list.get(position));
            // The item text is read from the adapter's list at tap time, and taps are ignored
            // while no listener is set.
            holder.text.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(position, list.get(position));
                        }
                    }
            );
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * view holder
         */
        static class KeyboardItemViewHolder extends RecyclerView.ViewHolder {

            TextView text;

            KeyboardItemViewHolder(View itemView) {
                super(itemView);
                // Each key layout must contain a TextView with the id text.
                text = itemView.findViewById(R.id.text);
            }
        }
    }

    /**
     * 点击项回调
     */
    public interface OnItemClickListener {
        /**
         * 点击项回调
         *
         * @param position 项索引
         * @param item 项内容
         */
        void onItemClick(int position, String item);
    }

}
