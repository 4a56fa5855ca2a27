// Stand-in for MagicIndicator (JitPack only): drives indicators for a container that swaps fragments without a pager.
package net.lucode.hackware.magicindicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Smooth is ignored here and indicators jump at once; the library animates the scroll when smooth
 * is set.
 */
public class FragmentContainerHelper {
    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private int lastSelectedIndex = -1;

    public FragmentContainerHelper() {
    }

    public FragmentContainerHelper(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
    }

    public void handlePageSelected(int selectedIndex) {
        handlePageSelected(selectedIndex, true);
    }

    public void handlePageSelected(int selectedIndex, boolean smooth) {
        if (lastSelectedIndex == selectedIndex) {
            return;
        }
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
        }
        lastSelectedIndex = selectedIndex;
    }
}
