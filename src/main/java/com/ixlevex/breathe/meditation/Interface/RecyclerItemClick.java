/*
 * Callback for list items that reports a click or a delete request with the item's report model.
 */
package com.ixlevex.breathe.meditation.Interface;

import com.ixlevex.breathe.meditation.model.ReportModel;

public interface RecyclerItemClick {
    public void onClick(ReportModel model);

    public void onDelete(ReportModel model);
}
