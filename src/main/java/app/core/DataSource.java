package app.core;

/**
 * Where loaded data came from: local, remote, a disk cache or memory.
 */
public enum DataSource {
    /**
     * 本地
     */
    LOCAL,
    /**
     * 远程
     */
    REMOTE,
    /**
     * 数据磁盘缓存
     */
    DATA_DISK_CACHE,
    /**
     * 资源磁盘缓存
     */
    RESOURCE_DISK_CACHE,
    /**
     * 内存缓存
     */
    MEMORY_CACHE;
}
