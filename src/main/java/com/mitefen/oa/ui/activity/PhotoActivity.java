/*
 * Shows a grid of image paths that can be extended with the photo picker, edited in the photo
 * preview and handed back to the caller. The list starts from the "photos" and "selected_photos"
 * intent extras, is shared with the grid adapter and changes in onActivityResult: request 279
 * appends the picked paths, and request 280 replaces the list with what the preview returns. The
 * toolbar menu item returns the current list as the "photos" extra with RESULT_OK, while the
 * navigation icon finishes without setting a result.
 */
package com.mitefen.oa.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mitefen.oa.R;
import com.mitefen.oa.ui.adapter.PhotoGridAdapter;
import com.mitefen.oa.utils.AppLogger;

import java.util.ArrayList;
import java.util.Arrays;

public class PhotoActivity extends OABaseActivity implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.toolbar)
    private Toolbar toolbar;
    @ViewInject(R.id.gv_photo_upload)
    private GridView photoGrid;
    private PhotoGridAdapter photoAdapter;
    /**
     * The list the adapter was built with; it is changed in place and the adapter is notified,
     * never reassigned, so the grid keeps showing it.
     */
    private ArrayList<String> photos;
    private ArrayList<String> incomingPhotos, selectedPhotos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_photo);
        ViewUtils.inject(this);
        photos = new ArrayList<>();
        Intent intent = getIntent();
        loadIntentPhotos(intent);
        photoAdapter = new PhotoGridAdapter(photos);
        photoGrid.setAdapter(photoAdapter);
        photoGrid.setOnItemClickListener(this);
        setupToolbar();
    }

    private void loadIntentPhotos(Intent intent) {
        incomingPhotos = intent.getStringArrayListExtra("photos");
        selectedPhotos = intent.getStringArrayListExtra("selected_photos");
        // Either extra may be absent, so each is added only if present; incoming paths come first,
        // then the selected ones.
        if (incomingPhotos != null) {
            photos.addAll(incomingPhotos);
            AppLogger.logInfo(">>>>", "photos.size() = " + incomingPhotos.size());
        }
        if (selectedPhotos != null) {
            photos.addAll(selectedPhotos);
            AppLogger.logInfo(">>>>", "selectedPhotos.size() = " + selectedPhotos.size());
        }
    }

    private void setupToolbar() {
        toolbar.inflateMenu(R.menu.menu_photo);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.menu_photo) {
                    finishWithResult();
                }
                return true;
            }
        });
        toolbar.setTitle(R.string.photo_upload);
        toolbar.setNavigationIcon(R.drawable.icon_return_gray);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void finishWithResult() {

        Intent intent = new Intent();
        if (photos != null) {
            intent.putStringArrayListExtra("photos", photos);
        }
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // Example: with 7 photos, tapping position 7 opens the picker and any lower position
        // previews that photo; the picker is reached only while the list does not hold 10.
        if (position == photos.size() && photos.size() != 10) {
            pickPhotos();
        } else {
            adapterView.setEnabled(false);
            previewPhoto(photos, photos.get(position));
            adapterView.setEnabled(true);
        }
    }

    private void pickPhotos() {
        int photosSize = photos == null ? 0 : photos.size();
        // Asks only for the room left under 10: with 7 photos held, up to 3 more can be picked.
        me.iwf.photopicker.PhotoPicker.builder().setPhotoCount(10 - photosSize).start(activity, 279);
    }

    private void previewPhoto(ArrayList<String> previewPhotos, String url) {
        // indexOf finds the first match, so with duplicate paths the preview opens at the first
        // copy.
        int pos = previewPhotos.indexOf(url);

        me.iwf.photopicker.PhotoPreview.builder()
                .setCurrentItem(pos)
                .setPhotos(previewPhotos)
                .start(activity, 280);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (Activity.RESULT_OK == resultCode) {
            if (279 == requestCode) {
                // Picked paths are appended after the existing ones.
                ArrayList<String> result = data.getStringArrayListExtra("SELECTED_PHOTOS");
                photos.addAll(result);
                AppLogger.logInfo(">>>>", Arrays.toString(photos.toArray()));
                photoAdapter.notifyDataSetChanged();
            } else if (280 == requestCode) {
                // The preview's returned list replaces the old one entirely, so photos removed in
                // the preview disappear here too; a missing list leaves the grid empty.
                photos.clear();
                ArrayList<String> selectedPhotos = null;
                if (data != null) {
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                }
                if (selectedPhotos != null)
                    photos.addAll(selectedPhotos);
                AppLogger.logInfo(">>>>", Arrays.toString(photos.toArray()));
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


}
