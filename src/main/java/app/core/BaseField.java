package app.core;

/**
 * One ELF section-header entry as read by a CacheEntry (ReLinker's Elf.SectionHeader); offset is
 * the value its reader takes from the entry.
 */
public abstract class BaseField {
    public long offset;
}
