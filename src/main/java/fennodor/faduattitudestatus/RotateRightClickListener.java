/*
 * Each click asks CutActivity's crop view to rotate its image by plus 90 degrees, the opposite
 * turn to RotateLeftClickListener.
 */
package fennodor.faduattitudestatus;

import android.view.View;

import com.isseiaoki.simplecropview.CropImageView;

final class RotateRightClickListener implements View.OnClickListener {

    final CutActivity cutActivity;

    RotateRightClickListener(CutActivity cutActivity) {
        this.cutActivity = cutActivity;
    }

    @Override
    public final void onClick(View view) {
        cutActivity.cropView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
    }

}
