/*
 * Each click asks CutActivity's crop view to rotate its image by minus 90 degrees, the opposite
 * turn to RotateRightClickListener.
 */
package fennodor.faduattitudestatus;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

final class RotateLeftClickListener implements View.OnClickListener {

    final CutActivity cutActivity;

    RotateLeftClickListener(CutActivity cutActivity) {
        this.cutActivity = cutActivity;
    }

    @Override
    public final void onClick(View view) {
        cutActivity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
    }

}
