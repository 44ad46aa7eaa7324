/*
 * Contract for a component that is attached to and detached from a Flutter engine and receives
 * everything it needs in one PluginBinding. The binding bundles the Android context, engine,
 * messenger, texture and platform view registries, a listener and an engine group. All of these
 * are final and set once by the constructor.
 */
package app.platform;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface PlatformViewHost {
    /**
     * Declares no methods, so an implementation is passed through the binding only as a type.
     */
    public interface Listener {
    }

    void attach(PluginBinding pluginBinding);

    void detach(PluginBinding pluginBinding);

    public static class PluginBinding {
        public final Context context;
        public final FlutterEngine engine;
        public final BinaryMessenger binaryMessenger;
        public final TextureRegistry textureRegistry;
        public final PlatformViewRegistry platformViewRegistry;
        public final Listener listener;
        public final FlutterEngineGroup engineGroup;

        public PluginBinding(Context context, FlutterEngine engine, BinaryMessenger binaryMessenger, TextureRegistry textureRegistry, PlatformViewRegistry platformViewRegistry, Listener listener, FlutterEngineGroup engineGroup) {
            this.context = context;
            this.engine = engine;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
            this.platformViewRegistry = platformViewRegistry;
            this.listener = listener;
            this.engineGroup = engineGroup;
        }

        /**
         * Only the context and messenger have getters; the other fields are read directly.
         */
        public Context getContext() {
            return this.context;
        }

        public BinaryMessenger getBinaryMessenger() {
            return this.binaryMessenger;
        }
    }
}
