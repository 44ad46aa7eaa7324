/*
 * Declares an Android activity that runs Flutter content using FlutterActivity's inherited
 * behavior unchanged.
 */
package com.bellebex.sthelper;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
}
