package app.platform;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface PlatformViewHost {
    public interface Listener {
    }

    void attach(PluginBinding pluginBinding);

    void detach(PluginBinding pluginBinding);

    public static class PluginBinding {
        public final Context context;
        public final io.flutter.embedding.engine.FlutterEngine engine;
        public final io.flutter.plugin.common.BinaryMessenger binaryMessenger;
        public final TextureRegistry textureRegistry;
        public final PlatformViewRegistry platformViewRegistry;
        public final Listener listener;
        public final io.flutter.embedding.engine.FlutterEngineGroup engineBinding;

        public PluginBinding(Context context, io.flutter.embedding.engine.FlutterEngine engine, io.flutter.plugin.common.BinaryMessenger binaryMessenger, TextureRegistry textureRegistry, PlatformViewRegistry platformViewRegistry, Listener listener, io.flutter.embedding.engine.FlutterEngineGroup engineBinding) {
            this.context = context;
            this.engine = engine;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
            this.platformViewRegistry = platformViewRegistry;
            this.listener = listener;
            this.engineBinding = engineBinding;
        }

        public Context getContext() {
            return this.context;
        }

        public io.flutter.plugin.common.BinaryMessenger getBinaryMessenger() {
            return this.binaryMessenger;
        }
    }
}
