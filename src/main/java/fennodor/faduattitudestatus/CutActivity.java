package fennodor.faduattitudestatus;

import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.isseiaoki.simplecropview.CropImageView;

import fennodor.faduattitudestatus.adapter.CropAdapter;

/**
 * Crop screen for the image picked in CreateActivity; it reads Quotes.previewUri, which must be
 * set before this activity starts.
 */
public class CutActivity extends AppCompatActivity {

    CropImageView cropView;
    RecyclerView cropModeList;
    RelativeLayout doneButton, leftButton, rightButton;
    /**
     * cropModeNames and cropModes are parallel: the label at index i describes the mode at index
     * i, so both must keep the same order and length of eight.
     */
    String[] cropModeNames = new String[]{"Fit Image", "Free", "4:3", "3:4", "Square", "16:9", "9:16", "Circle"};
    com.isseiaoki.simplecropview.l[] cropModes = new com.isseiaoki.simplecropview.l[]{com.isseiaoki.simplecropview.l.FIT_IMAGE,
            com.isseiaoki.simplecropview.l.FREE, com.isseiaoki.simplecropview.l.RATIO_4_3,
            com.isseiaoki.simplecropview.l.RATIO_3_4, com.isseiaoki.simplecropview.l.SQUARE,
            com.isseiaoki.simplecropview.l.RATIO_16_9, com.isseiaoki.simplecropview.l.RATIO_9_16,
            com.isseiaoki.simplecropview.l.CIRCLE};

    public static int pickCount = 0;
    com.isseiaoki.simplecropview.b.c saveCallback;
    com.isseiaoki.simplecropview.b.d cropCallback;


    @Override
    public void onBackPressed() {

        // Back leads to LineViewActivity, not to the editor that opened this screen.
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
        com.isseiaoki.simplecropview.r loadRequest = new com.isseiaoki.simplecropview.r(cropView, Quotes.previewUri);
        com.isseiaoki.simplecropview.b.c loadCallback = saveCallback;
        if (loadRequest.b == null) {
            loadRequest.d.setInitialFrameScale(loadRequest.a);
        }
        CropImageView targetView = loadRequest.d;
        Uri sourceUri = loadRequest.e;
        boolean loadFlag = loadRequest.c;
        RectF frameRect = loadRequest.b;
        targetView.a.submit(new com.isseiaoki.simplecropview.h(targetView, sourceUri, frameRect, loadFlag, loadCallback));

        // Index 0 is the starting mode until the user picks another from the list.
        cropView.setCropMode((com.isseiaoki.simplecropview.l) cropModes[0]);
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
