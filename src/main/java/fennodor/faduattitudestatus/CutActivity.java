/*
 * The crop screen: it loads the image whose Uri the editor's pick result stored in
 * Quotes.previewUri into a crop view, shows a horizontal list of crop-mode labels, and passes
 * rotation, mode changes and the done tap to listener objects that receive this activity. The two
 * crop arrays are parallel, so the label at each list position names the mode at the same index.
 */
package fennodor.faduattitudestatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import fennodor.faduattitudestatus.adapter.CropAdapter;

public class CutActivity extends AppCompatActivity {

    CropImageView cropView;
    RecyclerView cropModeList;
    RelativeLayout doneButton, leftButton, rightButton;
    /**
     * Eight labels matching the eight cropModes entries one to one; a reorder in one array must be
     * repeated in the other.
     */
    String[] cropModeNames = new String[]{"Fit Image", "Free", "4:3", "3:4", "Square", "16:9", "9:16", "Circle"};
    CropImageView.CropMode[] cropModes = new CropImageView.CropMode[]{CropImageView.CropMode.FIT_IMAGE,
            CropImageView.CropMode.FREE, CropImageView.CropMode.RATIO_4_3,
            CropImageView.CropMode.RATIO_3_4, CropImageView.CropMode.SQUARE,
            CropImageView.CropMode.RATIO_16_9, CropImageView.CropMode.RATIO_9_16,
            CropImageView.CropMode.CIRCLE};

    public static int pickCount = 0;
    LoadCallback loadCallback;
    SaveCallback saveCallback;


    @Override
    public void onBackPressed() {

        // Back returns to the line view screen rather than to the editor, and finishes this
        // screen.
        Intent backIntent = new Intent(CutActivity.this, LineViewActivity.class);
        startActivity(backIntent);
        CutActivity.this.finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropimageactivity);
        getSupportActionBar().hide();

        cropView = (CropImageView) findViewById(R.id.cropImageView);

        leftButton = (RelativeLayout) findViewById(R.id.left);
        rightButton = (RelativeLayout) findViewById(R.id.right);
        doneButton = (RelativeLayout) findViewById(R.id.done);

        // loads the picked image into the crop view in the background
        cropView.load(Quotes.previewUri).execute(loadCallback);

        // The crop view starts in cropModes[0], FIT_IMAGE, which matches the first label, "Fit
        // Image".
        cropView.setCropMode(cropModes[0]);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        cropModeList = (RecyclerView) findViewById(R.id.cropmodeline);
        CropAdapter cropAdapter = new CropAdapter(getApplicationContext(), cropModeNames);
        cropModeList.setLayoutManager(layoutManager);
        cropModeList.setAdapter(cropAdapter);
        cropModeList.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), cropModeList,
                new CropModeSelectListener(CutActivity.this, cropAdapter)));
        rightButton.setOnClickListener(new RotateRightClickListener(CutActivity.this));

        leftButton.setOnClickListener(new RotateLeftClickListener(CutActivity.this));

        doneButton.setOnClickListener(new CropSubmitClickListener(CutActivity.this));
    }
}
