/* Stand-in for EasyPhotos' picker screen (com.huantansheng.easyphotos.ui.EasyPhotosActivity):
 * lists the image files of the app's and the device's picture folders newest first, or has the
 * camera app take one, and finishes with the chosen photo under EasyPhotos.RESULT_PHOTOS. */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.engine.ImageEngine;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * One-photo picker: a tap on a row returns that image; back returns RESULT_CANCELED.
 */
public class EasyPhotosActivity extends Activity {
    public static final String EXTRA_ONLY_CAMERA = "keyOfOnlyCamera";
    public static final String EXTRA_SHOW_CAMERA = "keyOfShowCamera";
    public static final String EXTRA_AUTHORITY = "keyOfFileProviderAuthority";
    private static final int REQUEST_CAMERA = 11;

    /** Thumbnail loader of the current pick, set by AlbumBuilder.start(). */
    public static ImageEngine imageEngine;

    private final List<File> images = new ArrayList<>();
    private boolean showCamera;
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(EXTRA_ONLY_CAMERA, false)) {
            takePhoto();
            return;
        }
        showCamera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, false);
        // Only these folders and their sub-folders are walked, so images stored elsewhere on the
        // device never appear; the real album queries MediaStore instead.
        collectImages(getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
        collectImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });

        List<String> rows = new ArrayList<>();
        if (showCamera) {
            rows.add("拍照");
        }
        for (File image : images) {
            rows.add(image.getName());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.activity_list_item, android.R.id.text1, rows) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ImageView icon = row.findViewById(android.R.id.icon);
                int index = showCamera ? position - 1 : position;
                if (index < 0) {
                    icon.setImageResource(android.R.drawable.ic_menu_camera);
                } else {
                    imageEngine.loadPhoto(EasyPhotosActivity.this, Uri.fromFile(images.get(index)), icon);
                }
                return row;
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int index = showCamera ? position - 1 : position;
                if (index < 0) {
                    takePhoto();
                } else {
                    finishWith(images.get(index));
                }
            }
        });
        setContentView(listView);
    }

    /** Adds the image files under dir and its sub-folders. */
    private void collectImages(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectImages(file);
            } else if (file.getName().matches("(?i).+\\.(jpe?g|png|webp|gif|bmp)")) {
                images.add(file);
            }
        }
    }

    /** Asks the camera app for a picture written to a new file of the app's picture folder. */
    private void takePhoto() {
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (capture.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "无法启动相机！", Toast.LENGTH_SHORT).show();
            if (getIntent().getBooleanExtra(EXTRA_ONLY_CAMERA, false)) {
                finish();
            }
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        cameraFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Uri output = FileProvider.getUriForFile(this, getIntent().getStringExtra(EXTRA_AUTHORITY), cameraFile);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(capture, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        if (resultCode == RESULT_OK) {
            finishWith(cameraFile);
        } else if (getIntent().getBooleanExtra(EXTRA_ONLY_CAMERA, false)) {
            finish();
        }
    }

    private void finishWith(File file) {
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(new Photo(file.getName(), Uri.fromFile(file), file.getAbsolutePath()));
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
        finish();
    }
}
