// Stand-in for the Flutter engine's FlutterEngine, which no registry here serves and these machines can't run.
package io.flutter.embedding.engine;

/**
 * Has no members here, unlike Flutter's engine, which exposes getDartExecutor.
 */
public class FlutterEngine {
}
