/*
 * Inflates garage_item through data binding without a parent and binds one GarageEntity.
 * executePendingBindings makes the binding expressions run at once. The test then checks the
 * labelled plate, type and last-wash texts and the checked checkbox with its label. It sets
 * isDefault to 0 and binds again, which must uncheck the box and change its label.
 */
package com.fenvano.carwash.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;

import com.fenvano.carwash.R;
import com.fenvano.carwash.persistence.entity.GarageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GarageCardBindingTest {

    @Test
    public void garageCardShowsTheCarTheAdapterGivesIt() {
        GarageCardBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.garage_item, null, false);
        GarageEntity garage = new GarageEntity();
        garage.carNo = "粤B12345";
        garage.carTypeName = "大众朗逸";
        garage.lastWashTime = "2026-12-01";
        garage.isDefault = 1;

        binding.setGarage(garage);
        // Without this call the bound values would reach the views only on the next frame, after
        // the asserts had already run.
        binding.executePendingBindings();

        assertEquals("车牌：粤B12345", binding.carNoText.getText().toString());
        assertEquals("车型：大众朗逸", binding.carTypeText.getText().toString());
        assertEquals("上次服务时间：2026-12-01", binding.lastWashText.getText().toString());
        assertTrue(binding.defaultCheckBox.isChecked());
        assertEquals("默认车辆", binding.defaultCheckBox.getText().toString());

        garage.isDefault = 0;
        // The object is the same one, but setting it again marks the binding dirty, so the changed
        // plain field is read again.
        binding.setGarage(garage);
        binding.executePendingBindings();

        assertFalse(binding.defaultCheckBox.isChecked());
        assertEquals("设为默认", binding.defaultCheckBox.getText().toString());
    }
}
