// Stand-in for the Flutter engine's FlutterActivity, which no registry here serves and these machines can't run.
package io.flutter.embedding.android;

/**
 * Empty here, so subclasses act as a plain Activity; Flutter's version starts an engine.
 */
public class FlutterActivity extends android.app.Activity {
}
