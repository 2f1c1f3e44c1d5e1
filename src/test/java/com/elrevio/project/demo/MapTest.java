/*
 * Tests the map screen, which gets latitude, longitude and address as string extras. It sets its
 * title, turns on the my-location layer at that point with a custom marker, and centres the map
 * there. Without coordinates it finishes at once.
 */
package com.elrevio.project.demo;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.elrevio.project.AppHarness;
import com.elrevio.project.R;
import com.elrevio.project.better.ui.index.MapActivity;

import org.junit.Test;

import static org.junit.Assert.*;

/** The company address on the map, as CompanyDetailsActivity hands it over. */
public class MapTest extends AppHarness {

    @Test
    public void showsTheGivenPosition() {
        MapActivity m = open(MapActivity.class, new Intent().putExtra("latitude", "31.2304")
                .putExtra("longitude", "121.4737").putExtra("address", "上海市黄浦区人民大道200号"));
        assertEquals("公司地址", text(m, R.id.comment_freament_text));
        BaiduMap map = ((MapView) m.findViewById(R.id.map)).getMap();
        assertTrue(map.isMyLocationEnabled());
        // The string extras are parsed to doubles, and the 1e-9 tolerance allows for nothing
        // beyond parsing error.
        assertEquals(31.2304, map.getMyLocationData().latitude, 1e-9);
        assertEquals(121.4737, map.getTarget().longitude, 1e-9);
        assertNotNull(map.getMyLocationConfiguration().customMarker);

        // Details not loaded yet: no position, the screen closes.
        MapActivity none = open(MapActivity.class, new Intent().putExtra("address", "上海"));
        assertTrue(none.isFinishing());
    }
}
