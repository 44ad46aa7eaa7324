// Stand-in for the Flutter engine's TextureRegistry, which no registry here serves and these machines can't run.
package io.flutter.view;

public interface TextureRegistry {
}
