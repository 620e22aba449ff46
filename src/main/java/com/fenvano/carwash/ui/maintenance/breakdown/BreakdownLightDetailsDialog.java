/*
 * Shows one VehicleBreakdown in a dialog: its image, plus titled text rows parsed from its
 * description. The breakdown travels in the fragment arguments as a Serializable. newInstance
 * stores it, and onCreate reads it back, also after the dialog is recreated. onViewCreated wires
 * the close button, loads the image and builds the rows. If the description does not parse as a
 * JSON array of name/desc objects, the exception is printed and no rows are shown.
 */
package com.fenvano.carwash.ui.maintenance.breakdown;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.MultiTransformation;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenvano.carwash.R;
import com.fenvano.carwash.bean.VehicleBreakdown;
import com.fenvano.carwash.image.GlideHelper;

import timber.log.Timber;

import java.util.List;

public class BreakdownLightDetailsDialog extends DialogFragment {

    private static final String KEY_BREAKDOWN = "breakdown";
    private View rootView;
    private VehicleBreakdown breakdown;

    public static BreakdownLightDetailsDialog newInstance(VehicleBreakdown breakdown) {
        final BreakdownLightDetailsDialog dialog = new BreakdownLightDetailsDialog();
        final Bundle args = new Bundle();
        args.putSerializable(KEY_BREAKDOWN, breakdown);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BreakdownLightDialog);

        // A dialog created without newInstance has no arguments, so breakdown is null.
        // onViewCreated then only wires the close button.
        breakdown = getArguments() == null ? null : (VehicleBreakdown) getArguments().getSerializable(KEY_BREAKDOWN);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_breakdown_light_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The close button is wired even when breakdown is null, so the dialog can always be
        // dismissed.
        view.findViewById(R.id.closeIv).setOnClickListener((v) -> dismiss());

        final ImageView lightIv = view.findViewById(R.id.lightIv);

        if (breakdown != null) {
            GlideHelper.with(this)
                    .load(breakdown.getUrl())
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(10)))
                    .into(lightIv);

            // Any exception from parsing or building views is caught and printed here, so a bad
            // description does not crash the dialog.
            try {
                initContentContainer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initContentContainer() throws Exception {
        Timber.d("breakdown content desc: %s", breakdown.getDescription());
        final LinearLayout contentContainer = rootView.findViewById(R.id.contentContainer);
        // Removes earlier rows first, so a second call does not append duplicates.
        contentContainer.removeAllViews();
        ObjectMapper mapper = new ObjectMapper();
        // The anonymous subclass keeps the List<BreakdownDesc> type argument at runtime for
        // Jackson. Passing List.class would produce maps instead of BreakdownDesc objects.
        TypeReference<List<BreakdownDesc>> typeReference = new TypeReference<List<BreakdownDesc>>() {};
        // The description must be a JSON array: [{"name":"A","desc":"B"}] gives one row titled A
        // with content B. An empty array gives no rows.
        final List<BreakdownDesc> descs = mapper.readValue(breakdown.getDescription(), typeReference);
        for (BreakdownDesc desc : descs) {
            final View contentView = getLayoutInflater().inflate(R.layout.item_breakdown_content_desc, contentContainer, false);
            final TextView titleTv = contentView.findViewById(R.id.titleTv);
            final TextView contentTv = contentView.findViewById(R.id.contentTv);
            titleTv.setText(desc.getName());
            contentTv.setText(desc.getDesc());
            contentContainer.addView(contentView);
        }
    }

    /**
     * Jackson fills these fields through the setters. With Jackson's default settings, a JSON
     * property other than name or desc makes readValue throw.
     */
    private static class BreakdownDesc {
        private String name;
        private String desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
