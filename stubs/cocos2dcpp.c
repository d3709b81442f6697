/*
 * Stand-in for the game's Cocos2d-x engine library (libcocos2dcpp.so; the engine is not rebuilt):
 * only the two native methods of com.tellabex.aiwan.sdk.SdkManager. Each call writes one line,
 * with what the game got, to the Android log under the tag "GameEngine".
 */
#include <jni.h>
#include <stdio.h>

static void logLine(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "GameEngine"),
			(*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_tellabex_aiwan_sdk_SdkManager_GetSmsResult(JNIEnv *env, jclass cls,
		jint smsId, jint result)
{
	char line[64];
	snprintf(line, sizeof line, "GetSmsResult(%d, %d)", smsId, result);
	logLine(env, line);
}

JNIEXPORT void JNICALL Java_com_tellabex_aiwan_sdk_SdkManager_exitGameCallBack(JNIEnv *env, jclass cls)
{
	logLine(env, "exitGameCallBack()");
}
