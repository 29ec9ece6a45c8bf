/*
 * Stand-in for the scanning engine's native library: the static native factories of the check module.
 * Each hands over to the Java stand-in (CheckEngine in stubs/java), which makes the engine objects.
 */
#include <jni.h>
#include <stdarg.h>

#define CHECK_ENGINE "com/belritra/datacapture/barcode/internal/module/check/capture/CheckEngine"

static jobject create_from(JNIEnv *env, const char *method, const char *signature, ...)
{
    jclass engine = (*env)->FindClass(env, CHECK_ENGINE);
    if (engine == NULL)
        return NULL;
    jmethodID create = (*env)->GetStaticMethodID(env, engine, method, signature);
    if (create == NULL)
        return NULL;
    va_list args;
    va_start(args, signature);
    jobject made = (*env)->CallStaticObjectMethodV(env, engine, create, args);
    va_end(args);
    return made;
}

JNIEXPORT jobject JNICALL
Java_com_belritra_datacapture_barcode_internal_module_check_capture_NativeBarcodeCheckSettings_create(JNIEnv *env, jclass cls)
{
    return create_from(env, "createSettings",
        "()Lcom/belritra/datacapture/barcode/internal/module/check/capture/NativeBarcodeCheckSettings;");
}

JNIEXPORT jobject JNICALL
Java_com_belritra_datacapture_barcode_internal_module_check_ui_NativeBarcodeCheckViewSettings_create(JNIEnv *env, jclass cls)
{
    return create_from(env, "createViewSettings",
        "()Lcom/belritra/datacapture/barcode/internal/module/check/ui/NativeBarcodeCheckViewSettings;");
}

JNIEXPORT jobject JNICALL
Java_com_belritra_datacapture_barcode_internal_module_check_capture_NativeBarcodeCheck_create(JNIEnv *env, jclass cls,
    jobject context, jobject settings)
{
    return create_from(env, "createMode",
        "(Lcom/belritra/datacapture/core/internal/sdk/capture/NativeDataCaptureContext;"
        "Lcom/belritra/datacapture/barcode/internal/module/check/capture/NativeBarcodeCheckSettings;)"
        "Lcom/belritra/datacapture/barcode/internal/module/check/capture/NativeBarcodeCheck;",
        context, settings);
}
