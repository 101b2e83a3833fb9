/*
 * A read-only view that exposes a map of named counts, a total, several per-outcome counters, and
 * limit and offset values, each as an int.
 */
package app.core;

import java.util.Map;

public interface CounterSource {
    Map<String, Integer> getCounts();

    int getTotal();

    int getSuccessCount();

    int getFailureCount();

    int getSkipCount();

    int getRetryCount();

    int getPendingCount();

    int getDoneCount();

    int getErrorCount();

    int getCancelCount();

    int getWarningCount();

    int getInfoCount();

    int getLimit();

    int getOffset();
}
