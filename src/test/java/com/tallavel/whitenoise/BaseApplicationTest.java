/*
 * Robolectric tests of the global state that application start-up leaves behind, and of how
 * ItemAdapter binds rows. The application is created before each test, so the first test only
 * reads what start-up set: Fresco, the Dagger component, the music list and the ad config. The
 * second test reuses the music list that start-up filled.
 */
package com.tallavel.whitenoise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lafonapps.common.Common;
import com.lafonapps.common.preferences.CommonConfig;
import com.tallavel.whitenoise.adapter.ItemAdapter;
import com.tallavel.whitenoise.base.BaseApplication;
import com.tallavel.whitenoise.entities.ItemBean;
import com.tallavel.whitenoise.utils.MusicItemFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void onCreateStartsFrescoMusicItemsInjectorAndAds() {
        // This cast requires the running application to be a BaseApplication subclass.
        BaseApplication application = (BaseApplication) RuntimeEnvironment.getApplication();
        // This only holds if start-up finished Fresco's native set-up, which TestApplication's
        // SoLoader test mode allows.
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(application.getAppComponent());
        List<ItemBean> items = MusicItemFactory.getInstance().getMusicItems();
        // Whether start-up filled the list or this call does, items is the same live list, so a
        // size of 5 also rules out a second fill duplicating entries.
        MusicItemFactory.getInstance().initMusicItems(application);
        assertEquals(5, items.size());
        assertEquals("Rain", items.get(0).getName());
        // assertSame checks that the shared config object itself was handed over, not an equal
        // copy.
        assertSame(CommonConfig.sharedCommonConfig, Common.config);
        // These fix the values that start-up writes into the shared config.
        assertEquals("YOUR_ADMOB_APP_ID", Common.config.appID4Admob);
        assertEquals(5, Common.config.numberOfTimesToPresentInterstitial);
    }

    @Test
    public void itemAdapterShowsEachNameAndIconAlsoOnRecycledRows() {
        // No init call is made here; the rows come from the list that start-up filled.
        List<ItemBean> items = MusicItemFactory.getInstance().getMusicItems();
        ItemAdapter adapter = new ItemAdapter(RuntimeEnvironment.getApplication(), items);
        // A null convertView leaves the adapter nothing to reuse, so it must build a new row.
        View row = adapter.getView(0, null, null);
        assertEquals("Rain", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // Passing the row back as convertView for position 4 checks recycling: the same view must
        // come back, rebound to the fifth name.
        assertSame(row, adapter.getView(4, row, null));
        assertEquals("Fire", ((TextView) row.findViewById(R.id.name)).getText().toString());
        ImageView icon = (ImageView) row.findViewById(R.id.imageview);
        // getCreatedFromResId names the resource the drawable was loaded from, so this confirms
        // the recycled row still carries its icon.
        assertEquals(R.mipmap.ic_music, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }
}
