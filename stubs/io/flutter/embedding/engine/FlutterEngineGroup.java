// Stand-in for the Flutter engine's FlutterEngineGroup, which no registry here serves and these machines can't run.
package io.flutter.embedding.engine;

public class FlutterEngineGroup {
}
