/*
 * Handles a pick in an item list: index 0 opens a system image chooser, and any other index loads
 * the bundled drawable CreateActivity.frameIds[index] and sizes the photo views to it. The chooser
 * result comes back to CreateActivity under pickRequestCode. For a bundled image, a
 * taller-than-wide bitmap takes the screen height and a wider or square one the screen width, the
 * other side following the aspect ratio, and that size goes into borderParams, imageParams and
 * savedParams alike.
 */
package fennodor.faduattitudestatus;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.widget.RelativeLayout;
import android.widget.Toast;

final class ImagePickOptionListener implements ItemSelectListener {

    final CreateActivity createActivity;

    ImagePickOptionListener(CreateActivity createActivity) {
        this.createActivity = createActivity;
    }

    @Override
    public final void onItemSelected(int index) {
        if (index == 0) {
            // Runtime storage permissions exist only from API 23 (Android 6.0); older versions
            // hold them from install and go straight to the chooser.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!DisplayScreen.hasPermissions(
                        createActivity.getApplicationContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    // The chooser is not opened after the request; the toast asks the user to tap
                    // index 0 again once permission is granted.
                    ActivityCompat.requestPermissions(
                            createActivity,
                            new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            DisplayScreen.permissionRequestCode);
                    Toast.makeText(createActivity, "Click again to go ahead..", Toast.LENGTH_SHORT).show();
                } else {
                    // ACTION_GET_CONTENT is the chooser's main entry and the gallery ACTION_PICK
                    // intent is added through EXTRA_INITIAL_INTENTS, so both appear in one list.
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    Intent[] intents = new Intent[]{
                            new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
                    };
                    Intent chooseIntent = Intent.createChooser(intent, "Select Image");
                    chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                    createActivity.startActivityForResult(chooseIntent, createActivity.pickRequestCode);
                }
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                Intent[] intents = new Intent[]{
                        new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*")
                };
                Intent chooseIntent = Intent.createChooser(intent, "Select Image");
                chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
                createActivity.startActivityForResult(chooseIntent, createActivity.pickRequestCode);
            }
        } else {
            // frameIds[0] is never read here, since index 0 always takes the chooser branch.
            createActivity.photoBitmap = BitmapFactory.decodeResource(createActivity.getResources(), CreateActivity.frameIds[index]);
            createActivity.topImage.setImageBitmap(createActivity.photoBitmap);
            int bitmapHeight = createActivity.photoBitmap.getHeight();
            int bitmapWidth = createActivity.photoBitmap.getWidth();
            // Portrait: height fills screenHeight and width follows the ratio; for example
            // 600x1200 on a 1920-pixel-high screen gives 1920*600/1200 = 960 wide.
            if (bitmapWidth < bitmapHeight) {
                // Multiplying before dividing keeps integer division from truncating the ratio to
                // 0.
                int scaledWidth = (createActivity.screenHeight * bitmapWidth) / bitmapHeight;
                createActivity.topImage.setImageBitmap(createActivity.photoBitmap);
                createActivity.borderParams = new RelativeLayout.LayoutParams(scaledWidth, createActivity.screenHeight);
                createActivity.imageParams = new RelativeLayout.LayoutParams(scaledWidth, createActivity.screenHeight);
                createActivity.savedParams = new RelativeLayout.LayoutParams(scaledWidth, createActivity.screenHeight);
            } else if (bitmapWidth == bitmapHeight) {
                createActivity.topImage.setImageBitmap(createActivity.photoBitmap);
                // A square bitmap takes screenWidth on both sides.
                createActivity.borderParams = new RelativeLayout.LayoutParams(createActivity.screenWidth, createActivity.screenWidth);
                createActivity.imageParams = new RelativeLayout.LayoutParams(createActivity.screenWidth, createActivity.screenWidth);
                createActivity.savedParams = new RelativeLayout.LayoutParams(createActivity.screenWidth, createActivity.screenWidth);
            } else {
                // Example: a 1200x600 bitmap on a 1080x1920 screen gives 1080 by 540.
                int scaledWidth = createActivity.screenWidth;
                // Integer division rounds the height down; 1200x601 on a 1080-wide screen gives
                // 1080*601/1200 = 540.9, stored as 540.
                int scaledHeight = (createActivity.screenWidth * bitmapHeight) / bitmapWidth;
                createActivity.topImage.setImageBitmap(createActivity.photoBitmap);
                createActivity.borderParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
                createActivity.imageParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
                createActivity.savedParams = new RelativeLayout.LayoutParams(scaledWidth, scaledHeight);
            }
            // Each view has its own params object, so the CENTER_IN_PARENT rule must be added to
            // all three separately.
            createActivity.borderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            createActivity.imageParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            createActivity.savedParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            // Only imageParams and savedParams are applied to views here; borderParams is only
            // stored on CreateActivity.
            createActivity.topImage.setLayoutParams(createActivity.imageParams);
            createActivity.savedPhotoView.setLayoutParams(createActivity.savedParams);
        }
    }
}
