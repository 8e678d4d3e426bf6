/* Stand-in for android-spinnerwheel's WheelViewAdapter: gives a wheel its item count and the view
   of each item. */
package antistatic.spinnerwheel.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    int getItemsCount();

    /** The view showing the item at index; convertView, if not null, may be reused. */
    View getItem(int index, View convertView, ViewGroup parent);
}
