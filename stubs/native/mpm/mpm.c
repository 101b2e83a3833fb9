/* Stand-in for the tuner's native pitch library libmpm (JNI of RecordPlayThread): the McLeod pitch
 * method. Returns the fundamental of the 16-bit PCM in Hz (25..800), or -1 when there is none
 * (silence, noise, or a pitch outside that range). */
#include <jni.h>
#include <math.h>
#include <stdlib.h>

#define MIN_HZ 25.0
#define MAX_HZ 800.0

static double mpm(const jshort *x, int n, int rate) {
    int max_lag = (int) (rate / MIN_HZ) + 2;
    if (max_lag > n / 2) max_lag = n / 2;
    if (rate <= 0 || max_lag <= (int) (rate / MAX_HZ) + 2) return -1;
    double energy = 0;
    for (int i = 0; i < n; i++) energy += (double) x[i] * x[i];
    if (sqrt(energy / n) < 50) return -1; /* too quiet */

    double *nsdf = malloc(sizeof(double) * (max_lag + 1));
    if (!nsdf) return -1;
    for (int tau = 0; tau <= max_lag; tau++) {
        double r = 0, m = 0;
        for (int j = 0; j + tau < n; j++) {
            r += (double) x[j] * x[j + tau];
            m += (double) x[j] * x[j] + (double) x[j + tau] * x[j + tau];
        }
        nsdf[tau] = m > 0 ? 2 * r / m : 0;
    }

    /* Key maxima: the highest point between each rise above zero and the next fall below it,
     * after the curve has first gone below zero. A pitch above the range is found, then refused. */
    int keys[256], nkeys = 0, best = -1;
    double highest = 0;
    int tau = 1;
    while (tau < max_lag && nsdf[tau] > 0) tau++;
    for (; tau < max_lag && nkeys < 256; tau++) {
        if (nsdf[tau] > 0 && nsdf[tau - 1] <= 0) {
            int top = tau;
            while (tau < max_lag && nsdf[tau] > 0) {
                if (nsdf[tau] > nsdf[top]) top = tau;
                tau++;
            }
            if (top < max_lag) {
                keys[nkeys++] = top;
                if (nsdf[top] > highest) highest = nsdf[top];
            }
        }
    }
    if (highest >= 0.5) {
        for (int k = 0; k < nkeys; k++) {
            if (nsdf[keys[k]] >= 0.9 * highest) { best = keys[k]; break; }
        }
    }
    double result = -1;
    if (best > 0) {
        double a = nsdf[best - 1], b = nsdf[best], c = nsdf[best + 1], den = a - 2 * b + c;
        double period = best + (den != 0 ? 0.5 * (a - c) / den : 0);
        double hz = rate / period;
        if (hz >= MIN_HZ && hz <= MAX_HZ) result = hz;
    }
    free(nsdf);
    return result;
}

JNIEXPORT jdouble JNICALL
Java_com_seldelix_new_1musical_1guitar_1260918_12156_ui_mime_main_tuner_presenter_RecordPlayThread_get_1pitch_1from_1short(
        JNIEnv *env, jobject self, jshortArray audio, jint sample_rate) {
    (void) self;
    if (audio == NULL) return -1;
    jsize n = (*env)->GetArrayLength(env, audio);
    jshort *x = (*env)->GetShortArrayElements(env, audio, NULL);
    if (x == NULL) return -1;
    double hz = mpm(x, n, sample_rate);
    (*env)->ReleaseShortArrayElements(env, audio, x, JNI_ABORT);
    return hz;
}
