/*
 * Under Robolectric, inflates every data-binding layout listed by three modules' generated mappers
 * and collects each problem as a string. A single comparison with an empty list then reports all
 * problems together. A layout counts as broken when inflation throws or gives null, or when a
 * final instance View field of its binding is still null afterwards. The last test pins one layout
 * constant and checks that the resources resolve it.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each module's data-binding layouts inflate through DataBindingUtil, as the screens do, and find their views. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    /**
     * An AppCompat theme around the application context lets layouts that use theme attributes
     * inflate.
     */
    private final LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), mrsgreenapple.app.R.style.Theme_AppCompat_Light_DarkActionBar));

    /** Inflates each layout and lists those that fail and the views a binding looks up but its layout lacks. */
    private List<String> missingViews(Collection<Integer> layouts) throws Exception {
        List<String> missing = new ArrayList<>();
        for (int layout : layouts) {
            ViewDataBinding binding;
            try {
                // The new FrameLayout only supplies layout params; false keeps the view
                // unattached.
                binding = DataBindingUtil.inflate(inflater, layout, new FrameLayout(inflater.getContext()), false);
                assertNotNull(binding);
            } catch (RuntimeException | AssertionError e) {
                missing.add(inflater.getContext().getResources().getResourceEntryName(layout) + ": " + e);
                continue;
            }
            // Walks from the generated class up to, but not into, ViewDataBinding, so view fields
            // declared in an intermediate binding class are checked as well.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    field.setAccessible(true);
                    if (Modifier.isFinal(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && View.class.isAssignableFrom(field.getType()) && field.get(binding) == null) {
                        missing.add(binding.getClass().getSimpleName() + "." + field.getName());
                    }
                }
            }
        }
        return missing;
    }

    @Test
    public void appLayoutsInflate() throws Exception {
        assertEquals(List.of(), missingViews(jp.co.jalmevel.emtgapp.DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values()));
    }

    @Test
    public void momentLayoutsInflate() throws Exception {
        List<Integer> layouts = new ArrayList<>();
        // This mapper keeps its layout ids as the keys of a sparse array, read out by index.
        for (int i = 0; i < jp.quatedor.momentsdk.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.size(); i++) {
            layouts.add(jp.quatedor.momentsdk.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP.keyAt(i));
        }
        assertEquals(List.of(), missingViews(layouts));
    }

    @Test
    public void ticketLayoutsInflate() throws Exception {
        assertEquals(List.of(), missingViews(jp.soltara.tixpluslib.DataBinderMapperImpl.LayoutTags.layoutIds.values()));
    }

    @Test
    public void resourceNumbersAreTheOnesTheRPiecesGive() {
        // src/main/java/jp/quatedor/momentsdk/R$layout.java: fragment_main = 2131624024
        assertEquals(2131624024, jp.quatedor.momentsdk.R.layout.fragment_main);
        // getLayout throws Resources.NotFoundException for an unknown id, so reaching this check
        // already shows that the id resolves.
        assertTrue(RuntimeEnvironment.getApplication().getResources().getLayout(2131624024) != null);
    }
}
