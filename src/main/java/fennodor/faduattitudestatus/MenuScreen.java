/*
 * The main menu: it shows a banner ad, gallery, my-photos and rate-us buttons, and a three-column
 * grid whose contents MenuDataLoadTask loads in the background after the layout is set up. Back
 * opens an exit confirmation with Yes, No and Rate Us choices, each handled by its own listener
 * object.
 */
package fennodor.faduattitudestatus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MenuScreen extends AppCompatActivity {

    RecyclerView galleryList;
    int itemCount;
    List items;
    TextView adText;
    String adTitle, adImage, adLink;
    int loadState = 0;
    @Override
    public void onBackPressed() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MenuScreen.this);
        // Not cancelable, so one of the three buttons must be chosen to close the dialog.
        builder.setCancelable(false);
        builder.setTitle("Exit Dilog");
        builder.setMessage("Do you really want to exit?");
        builder.setPositiveButton("Yes", new ExitYesListener(MenuScreen.this));
        builder.setNegativeButton("No",new ExitNoListener(MenuScreen.this));
        builder.setNeutralButton("Rate Us", new RateUsDialogListener(MenuScreen.this));
        builder.create().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menuscreen);
        getSupportActionBar().hide();
        AdView adView = (AdView) findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new MenuAdListener(MenuScreen.this, adView));
        ImageButton goToGalleryButton = (ImageButton)findViewById(R.id.gallery);
        goToGalleryButton.setOnClickListener(new GalleryListener(MenuScreen.this ));

        ImageView goToMyPhotosButton = (ImageView)findViewById(R.id.myphotos);
        goToMyPhotosButton.setOnClickListener(new MenuPhotosClickListener(MenuScreen.this));

        adText = (TextView) findViewById(R.id.adtext);

        galleryList = (RecyclerView) findViewById(R.id.dasaramadview);
        // The grid places three items on each row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        galleryList.setLayoutManager(layoutManager);
        // The list starts empty before the background task runs; that task receives this activity
        // and fills the grid from there.
        items = new ArrayList();

        new MenuDataLoadTask(this,(byte)0).execute();

        ImageButton rateUsOnPlayStore = (ImageButton) findViewById(R.id.rateus);
        rateUsOnPlayStore.setOnClickListener(new RateUsListener(MenuScreen.this));

    }



}
