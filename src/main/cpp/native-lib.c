/* native-lib: answers AppConstant.hostname(), the meditation server's address. It is a setting of
 * the machine the app runs on: the JVM system property "meditation.host", else the environment
 * variable MEDITATION_HOST (both end in "/"). */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_com_ixlevex_breathe_meditation_Utils_AppConstant_hostname(JNIEnv *env, jclass cls) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get,
                                                             (*env)->NewStringUTF(env, "meditation.host"));
    if (value != NULL) {
        return value;
    }
    const char *host = getenv("MEDITATION_HOST");
    return (*env)->NewStringUTF(env, host != NULL ? host : "");
}
