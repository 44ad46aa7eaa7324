// Stand-in for the Flutter engine's BinaryMessenger, which no registry here serves and these machines can't run.
package io.flutter.plugin.common;

/**
 * Declares no methods here, while Flutter's interface declares send.
 */
public interface BinaryMessenger {
}
