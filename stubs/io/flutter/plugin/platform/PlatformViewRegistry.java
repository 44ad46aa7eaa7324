// Stand-in for the Flutter engine's PlatformViewRegistry, which no registry here serves and these machines can't run.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
}
