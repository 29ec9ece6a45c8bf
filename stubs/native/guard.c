/*
 * Stand-in for the hardening runtime's native library (libguard): the JNI side of app.guard's native
 * methods. It runs no checks and reports no threat: installing a callback (WarningToast.b) hands it
 * the protection-state event "not protected" (BooleanParams false), so the start goes on; the
 * watchers and receivers find nothing to report.
 */
#include <jni.h>

static jobject installed;

static void report_state(JNIEnv *env, jobject callback, jboolean threat)
{
    jclass params_class = (*env)->FindClass(env, "app/guard/BooleanParams");
    if (params_class == NULL)
        return;
    jmethodID ctor = (*env)->GetMethodID(env, params_class, "<init>", "(Z)V");
    jobject params = (*env)->NewObject(env, params_class, ctor, threat);
    if (params == NULL)
        return;
    jclass callback_class = (*env)->FindClass(env, "app/guard/ReadHeadersAction");
    jmethodID on_event = (*env)->GetMethodID(env, callback_class, "onEvent", "(Lapp/guard/TypedParams;)V");
    (*env)->CallVoidMethod(env, callback, on_event, params);
}

JNIEXPORT void JNICALL Java_app_guard_WarningToast_b(JNIEnv *env, jclass cls, jobject context, jobject callback)
{
    if (installed != NULL)
        (*env)->DeleteGlobalRef(env, installed);
    installed = (*env)->NewGlobalRef(env, callback);
    report_state(env, callback, JNI_FALSE);
}

JNIEXPORT void JNICALL Java_app_guard_WarningToast_a(JNIEnv *env, jclass cls, jobject callback)
{
    if (installed != NULL && (*env)->IsSameObject(env, installed, callback)) {
        (*env)->DeleteGlobalRef(env, installed);
        installed = NULL;
    }
}

JNIEXPORT void JNICALL Java_app_guard_AccessibilityWatcher_a(JNIEnv *env, jclass cls, jboolean enabled)
{
}

JNIEXPORT void JNICALL Java_app_guard_DisplayWatcher_a(JNIEnv *env, jclass cls, jint display)
{
}

JNIEXPORT void JNICALL Java_app_guard_DisplayWatcher_b(JNIEnv *env, jclass cls, jint display)
{
}

JNIEXPORT void JNICALL Java_app_guard_DisplayWatcher_c(JNIEnv *env, jclass cls, jint display)
{
}

JNIEXPORT void JNICALL Java_app_guard_PackageEventReceiver_a(JNIEnv *env, jobject self, jobject context, jobject intent)
{
}

JNIEXPORT void JNICALL Java_app_guard_ShutdownReceiver_a(JNIEnv *env, jobject self, jobject context, jobject intent)
{
}
