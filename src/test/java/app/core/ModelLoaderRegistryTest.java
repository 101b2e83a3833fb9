/*
 * Tests the model-loader registry: loaders found for a model class are cached until the next
 * register call, a factory can get the registered loader of another model and data pair, and a
 * model with no loader throws.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelLoaderRegistryTest {

    private final ModelLoaderRegistry registry =
            new ModelLoaderRegistry(new Pools.SimplePool<List<Throwable>>(4));

    @Test
    public void loadersOfAModelAreCachedUntilTheNextRegister() {
        // A String model finds the CharSequence loader, since String is a CharSequence; asking
        // again returns the very same list.
        registry.register(CharSequence.class, CharSequence.class, IdentityModelLoader.IdentityFactory.<CharSequence>getInstance());
        List<?> first = registry.getLoadersForClass(String.class);
        assertEquals(1, registry.getLoaders("a").size());
        assertSame(first, registry.getLoadersForClass(String.class));
        assertEquals(Collections.singletonList(CharSequence.class), registry.getDataClasses(String.class));

        // Registering anything drops the cached list, so the next lookup builds a new one holding
        // both loaders.
        registry.register(String.class, String.class, IdentityModelLoader.IdentityFactory.<String>getInstance());
        List<?> second = registry.getLoadersForClass(String.class);
        assertNotSame(first, second);
        assertEquals(2, second.size());
    }

    @Test
    public void aFactoryGetsTheRegisteredLoaderOfThePairItAsksFor() {
        // The loader built for a Uri holds, as urlLoader, an HttpGlideUrlLoader, the loader
        // registered for the GlideUrl to InputStream pair.
        registry.register(GlideUrl.class, InputStream.class, new HttpGlideUrlLoader.Factory());
        registry.register(Uri.class, InputStream.class, new UriModelLoader.Factory());
        List<ModelLoader<Uri, ?>> loaders = registry.getLoaders(Uri.parse("https://example.com/a.png"));
        assertEquals(1, loaders.size());
        assertTrue(((UriModelLoader<?>) loaders.get(0)).urlLoader instanceof HttpGlideUrlLoader);
    }

    @Test
    public void aModelWithNoLoaderThrows() {
        registry.register(String.class, String.class, IdentityModelLoader.IdentityFactory.<String>getInstance());
        try {
            // An Integer model matches no registration: getLoaders throws, while
            // getLoadersForClass gives an empty list.
            registry.getLoaders(1);
            throw new AssertionError("no loader for Integer");
        } catch (Registry.NoModelLoaderAvailableException expected) {
            assertTrue(registry.getLoadersForClass(Integer.class).isEmpty());
        }
    }
}
