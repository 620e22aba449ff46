// Stand-in for multi_image_selector's me.nereo.multi_image_selector.MultiImageSelectorActivity (library not
// served): a small working replacement. Lists the device's images (MediaStore, newest first) by file path;
// in single mode a tap answers at once, in multi mode taps toggle up to the allowed count and the button
// answers. The answer is RESULT_OK with the paths in EXTRA_RESULT ("select_result"). No camera entry.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

/**
 * The images appear as a plain list of file paths rather than the library's thumbnail grid. In
 * multi mode, a tap past the count limit just unchecks the row. Pressing done with nothing chosen
 * answers RESULT_CANCELED with no data.
 */
public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;

    private final ArrayList<String> selected = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        int count = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        ArrayList<String> paths = loadImagePaths();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("完成");
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setChoiceMode(mode == MODE_SINGLE ? ListView.CHOICE_MODE_SINGLE : ListView.CHOICE_MODE_MULTIPLE);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = paths.get(position);
            if (mode == MODE_SINGLE) {
                selected.clear();
                selected.add(path);
                finishWithResult();
            } else if (selected.contains(path)) {
                selected.remove(path);
            } else if (selected.size() < count) {
                selected.add(path);
            } else {
                list.setItemChecked(position, false);
            }
        });
        done.setOnClickListener(v -> finishWithResult());
        if (mode == MODE_MULTI) root.addView(done);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private ArrayList<String> loadImagePaths() {
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor != null) {
                while (cursor.moveToNext()) paths.add(cursor.getString(0));
            }
        } catch (RuntimeException ignored) {
            // no media provider (e.g. on the JVM): nothing to list
        }
        return paths;
    }

    private void finishWithResult() {
        if (selected.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            Intent data = new Intent();
            data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
