/*
 * On picking a crop mode, stores its index in the static CutActivity.pickCount, refreshes the crop
 * adapter, and applies cropModes[index] to the crop view.
 */
package fennodor.faduattitudestatus;

import fennodor.faduattitudestatus.adapter.CropAdapter;

final class CropModeSelectListener implements ItemSelectListener {

    final CutActivity cutActivity;
    final CropAdapter cropAdapter;

    CropModeSelectListener(CutActivity cutActivity, CropAdapter cropAdapter) {
        this.cutActivity = cutActivity;
        this.cropAdapter = cropAdapter;
    }

    @Override
    public final void onItemSelected(int index) {
        // Set before the refresh so any row that reads pickCount during rebinding sees the new
        // index; index must lie within cropModes.
        CutActivity.pickCount = index;
        cropAdapter.notifyDataSetChanged();
        cutActivity.cropView.setCropMode(cutActivity.cropModes[index]);
    }

}
