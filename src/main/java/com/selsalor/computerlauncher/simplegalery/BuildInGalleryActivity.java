/*
 * Shows a full-screen, swipeable gallery of images for a folder passed in the launching intent,
 * with share and properties buttons that act on the image at currentIndex. onCreate binds the
 * views, sets up the pager and a horizontal strip list, then runs GalleryImagesLoader off the main
 * thread and hands its result to GalleryImagesObserver on the main thread. ImagePagerAdapter
 * builds one ImageView per page from the shared imageItems list, and onClick reads that same list
 * at currentIndex, so both act on whatever the list and index hold at the time.
 */
package com.selsalor.computerlauncher.simplegalery;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.google.android.gms.dynamic.LocalizationActivity;
import com.google.android.gms.dynamic.LauncherHelpers;
import com.google.android.gms.dynamic.PropertiesItemClickListener;
import com.google.android.gms.dynamic.PagerAdapterShim;
import com.google.android.gms.dynamic.ToggleIndicatorClickListener;
import com.google.android.gms.dynamic.GalleryImagesLoader;
import com.google.android.gms.dynamic.PropertiesOkListener;
import com.google.android.gms.dynamic.GalleryImagesObserver;
import com.google.android.gms.dynamic.ThumbnailStripHost;
import com.google.android.gms.dynamic.GalleryImage;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selsalor.computerlauncher.darkmode.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;

public class BuildInGalleryActivity extends LocalizationActivity implements ThumbnailStripHost, View.OnClickListener {

    public static final int UNSET_INDEX = 0;
    public Context context;
    @BindView(R.id.imagePager)
    public ViewPager imagePager;
    @BindView(R.id.indicatorRecycler)
    public RecyclerView indicatorRecycler;
    @BindView(R.id.btn_share)
    public FloatingActionButton btnShare;
    @BindView(R.id.btn_info)
    public FloatingActionButton btnInfo;
    public ImagePagerAdapter adapter;
    public File folder;
    public ArrayList<GalleryImage> imageItems = new ArrayList<>();
    /**
     * Starts at -1, which names no item, so the lookup in onClick throws and is swallowed there
     * until the index is set.
     */
    public int currentIndex = -1;
    /**
     * Cross-fade transition built once in onCreate and shared by every Glide load in the pager.
     */
    public DrawableTransitionOptions requestOptions;
    /**
     * Overwritten in onCreate by the IMAGE_PATH extra, which is null when the intent does not
     * carry it.
     */
    public String imagePath = "";

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Any exception, such as an index outside imageItems or a file the share provider rejects,
        // is caught and ignored below, so a failed click leaves the screen unchanged.
        try {
            if (id == R.id.btn_share) {
                File fileX = new File(imageItems.get(currentIndex).a);
                shareFile(fileX,this);
            } else {
                File fileX = new File(imageItems.get(currentIndex).a);
                CharSequence[] propertyLines = LauncherHelpers.fileProperties(fileX,context);
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(context.getString(R.string.properties_for, fileX.getName()))
                        .setItems(propertyLines, PropertiesItemClickListener.d)
                        .setPositiveButton(android.R.string.ok, PropertiesOkListener.d)
                        .show();

            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("IMAGE_PATH");
        String folderPath = getIntent().getStringExtra("FOLDER_PATH");
        // Without a FOLDER_PATH extra, folder stays null and is passed as is to the loader.
        if (folderPath != null)
            folder = new File(folderPath);


        setContentView(R.layout.activity_custom_gallery);

        context = this;
        // Must follow setContentView, because the bound views are looked up in the decor view and
        // would not exist before the layout is set.
        ButterKnife.bind(this, getWindow().getDecorView());

        DrawableTransitionOptions opt = new DrawableTransitionOptions();
        opt.crossFade(150);
        requestOptions = opt;

        // Keeps three pages on each side of the current one attached, so nearby images stay loaded
        // while swiping.
        imagePager.setOffscreenPageLimit(3);

        RecyclerView recyclerView = this.indicatorRecycler;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        btnShare.setOnClickListener(this);
        btnInfo.setOnClickListener(this);

        // The loader runs on the io scheduler so its work does not block the UI thread, and
        // observeOn delivers its result on the main thread, where views may be touched.
        Observable.fromCallable(new GalleryImagesLoader(this, folder)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GalleryImagesObserver(this));
    }

    public void shareFile(File file, Context context) {
        Uri contentUri;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The authority is the package name plus ".provider"; FileProvider throws
        // IllegalArgumentException unless a provider with that authority is declared and its paths
        // cover the file.
        contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);

        //retrieve mime type and extension
        MimeTypeMap mime = MimeTypeMap.getSingleton( );
        // The type is guessed from the URI's extension, so a URI ending in photo.jpg gives "jpg"
        // and then "image/jpeg"; an unknown extension yields null.
        String ext = mime.getFileExtensionFromUrl(contentUri.toString( ) );
        String mimeType = mime.getMimeTypeFromExtension(ext);

        //setup file share info and title
        shareIntent.setType(mimeType);
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType(null == mimeType ? "*/*" : mimeType);

        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.explore_tool_share)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ImagePagerAdapter extends PagerAdapterShim {
        public final BuildInGalleryActivity gallery = BuildInGalleryActivity.this;

        public ImagePagerAdapter(GalleryImagesObserver observer) {
        }

        @Override
        public int c() {
            // Read on each call, so the page count follows the current size of imageItems.
            return imageItems.size();
        }

        @Override
        public boolean f(View view, Object o) {
            // Each page's key is its ImageView, so a view matches its key only by identity.
            return view == o;
        }

        @Override
        public Object e(ViewGroup container, int position) {
            // A new ImageView is made for every page and nothing is cached, because the a override
            // below only detaches the view.
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            // Gives each page a distinct name; for example, position 2 becomes "2picture".
            String transitionName = position + "picture";
            imageView.setTransitionName(transitionName);

            GalleryImage item = imageItems.get(position);

            // Glide loads asynchronously with the shared cross-fade, so the view is returned
            // before its image appears.
            Glide.with(context).load(item.a).transition(requestOptions).into(imageView);
            imageView.setOnClickListener(new ToggleIndicatorClickListener(this));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void a(ViewGroup containers, int position, Object object) {
            containers.removeView((View) object);
        }
    }

}
