/*
 * Checks under Robolectric that the personal-information list screen starts with its expected
 * toolbar title, and that its list holds two rows whose first row shows the expected text.
 */
package com.seldelix.new_musical_guitar_260918_2156.ui.mime.infolist;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wytyq.tunerlitevtb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalInformationListActivityTest {

    @Test
    public void showsToolbarTitleAndItsRows() {
        PersonalInformationListActivity activity = Robolectric.setupActivity(PersonalInformationListActivity.class);
        assertEquals("个人信息收集清单", activity.getTopicTitle().getText().toString());
        RecyclerView list = activity.findViewById(R.id.recycler);
        // A RecyclerView attaches no row views until it is measured and laid out. The screen-sized
        // 1080 by 1920 bounds let its first row be bound, so getChildAt(0) returns a view.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView first = list.getChildAt(0).findViewById(R.id.tv_p_01);
        assertEquals("111111", first.getText().toString());
    }
}
