// Stand-in of the management node: collection helpers.
package org.fenlario.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class CollectionUtils {
    public static <K, V> List<V> transform(Collection<K> from, Function<K, V> func) {
        List<V> result = new ArrayList<>();
        for (K k : from) {
            result.add(func.apply(k));
        }
        return result;
    }
}
