/*
 * Supplies the six tab icon resource ids in a fixed order, ic1 through ic6.
 */
package com.bridaro.bearing.e;

import com.bridaro.bearing.R;

import java.util.ArrayList;
import java.util.List;

public class TabIconProvider {
    public  static List<Integer> getTabIcons(){
        // A new list is built on each call, so a caller may change it without affecting others.
        List<Integer> data = new ArrayList<>();
        data.add(R.mipmap.tab2_ic1);
        data.add(R.mipmap.tab2_ic2);
        data.add(R.mipmap.tab2_ic3);
        data.add(R.mipmap.tab2_ic4);
        data.add(R.mipmap.tab2_ic5);
        data.add(R.mipmap.tab2_ic6);
        return data;
    }
}
