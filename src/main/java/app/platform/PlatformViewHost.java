package app.platform;

import android.content.Context;

import io.flutter.plugin.platform.l_2;
import io.flutter.view.TextureRegistry;

public interface PlatformViewHost {
    public interface Listener {
    }

    void attach(PluginBinding pluginBinding);

    void detach(PluginBinding pluginBinding);

    public static class PluginBinding {
        public final Context context;
        public final io.flutter.embedding.engine.a_2 engine;
        public final h3.b_2 binaryMessenger;
        public final TextureRegistry textureRegistry;
        public final l_2 platformViewRegistry;
        public final Listener listener;
        public final io.flutter.embedding.engine.b_2 engineBinding;

        public PluginBinding(Context context, io.flutter.embedding.engine.a_2 engine, h3.b_2 binaryMessenger, TextureRegistry textureRegistry, l_2 platformViewRegistry, Listener listener, io.flutter.embedding.engine.b_2 engineBinding) {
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

        public h3.b_2 getBinaryMessenger() {
            return this.binaryMessenger;
        }
    }
}
