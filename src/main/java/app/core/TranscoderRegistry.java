/*
 * Keeps ResourceDecoder entries grouped in named buckets and answers lookups in bucket priority
 * order. append puts an entry into its bucket, creating the bucket and adding its name to the end
 * of bucketPriorityList on first use, and setBucketPriorityList reorders the buckets.
 * getTranscoders and getResourceClasses walk the buckets in that order, and the entries of each in
 * insertion order, keeping those that Entry.matches accepts for the requested pair. The public
 * methods synchronize on the registry instance.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A registry class that contains all registered {@link ResourceDecoder ResourceTranscoders} and
 * their corresponding data and resource classes.
 */
public class TranscoderRegistry {
    /**
     * 存储Entry的集合
     */
    public final Map<String, List<Entry<?, ?>>> entriesByBucket = new HashMap<>();
    /**
     * 存储bucket集合
     */
    public final List<String> bucketPriorityList = new ArrayList<>();

    @NonNull
    public final synchronized List<Entry<?, ?>> getOrAddBucket(@NonNull String bucket) {
        // A new bucket name takes the lowest priority position, while an existing bucket keeps its
        // place.
        if (!bucketPriorityList.contains(bucket)) {
            bucketPriorityList.add(bucket);
        }
        List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByBucket.put(bucket, entries);
        }
        return entries;
    }

    /**
     * 添加可以实现从{@code dataClass}到{@code resourceClass}的转换{@link ResourceDecoder}.
     *
     * @param bucket        bucket
     * @param transcoder    计划添加的转换器
     * @param dataClass     数据类
     * @param resourceClass 被转换后的类
     */
    public synchronized <T, R> void append(@NonNull String bucket,
            @NonNull ResourceDecoder<T, R> transcoder,
            @NonNull Class<T> dataClass,
            @NonNull Class<R> resourceClass) {
        getOrAddBucket(bucket).add(new Entry<>(dataClass, resourceClass, transcoder));
    }

    /**
     * 获取所有可以实现从{@code dataClass}到{@code transcodeClass}转换的{@link ResourceDecoder}集合。
     *
     * @param dataClass      被转换的类型
     * @param transcodeClass 转换后的类型
     */
    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getTranscoders(
            @NonNull Class<T> dataClass,
            @NonNull Class<R> transcodeClass) {
        // Results follow bucket priority and then insertion order, and a decoder appended twice
        // appears twice because nothing here removes duplicates.
        List<ResourceDecoder<T, R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.matches(dataClass, transcodeClass)) {
                    result.add((ResourceDecoder<T, R>) entry.transcoder);
                }
            }
        }

        return result;
    }


    public synchronized void setBucketPriorityList(@NonNull List<String> buckets) {
        List<String> previousBucketPriorityList = new ArrayList<>(bucketPriorityList);

        bucketPriorityList.clear();
        // Names in buckets need no entries yet, because lookups skip any bucket without a list.
        for (String bucket : buckets) {
            bucketPriorityList.add(bucket);
        }

        // Old buckets missing from buckets keep their relative order after the new ones; for
        // example, old [a, b, c] with buckets [c, x] gives [c, x, a, b].
        for (String bucket : previousBucketPriorityList) {
            if (!buckets.contains(bucket)) {
                bucketPriorityList.add(bucket);
            }
        }
    }

    /**
     * 找出所有可以被{@code dataClass} 转换到{@code desiredResourceClass}的一组数据
     */
    @NonNull
    public synchronized <T, R> List<Class<R>> getResourceClasses(
            @NonNull Class<T> dataClass,
            @NonNull Class<R> desiredResourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String bucket : bucketPriorityList) {
            List<Entry<?, ?>> entries = entriesByBucket.get(bucket);
            if (entries == null) {
                continue;
            }
            for (Entry<?, ?> entry : entries) {
                if (entry.matches(dataClass, desiredResourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add((Class<R>) entry.resourceClass);
                }
            }
        }

        return result;
    }

    /**
     * Pairs a decoder with the data and resource classes it was registered for; all three fields
     * are final.
     */
    public static class Entry<T, R> {
        public final Class<T> dataClass;
        public final ResourceDecoder<T, R> transcoder;
        public final Class<R> resourceClass;

        public Entry(@NonNull Class<T> dataClass,
                @NonNull Class<R> resourceClass,
                ResourceDecoder<T, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        /**
         * Matches when the requested data class is the entry's data class or a subtype of it, and
         * the entry's resource class is the requested class or a subtype of it; for example, an
         * entry from Object to String matches a request from Integer to CharSequence.
         */
        public boolean matches(@NonNull Class<?> dataClass, @NonNull Class<?> resourceClass) {
            return this.dataClass.isAssignableFrom(dataClass) && (resourceClass.isAssignableFrom(this.resourceClass));
        }
    }
}
