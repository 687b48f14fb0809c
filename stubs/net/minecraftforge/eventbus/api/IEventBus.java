// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

/** An event bus: each posted event goes to every listener of its type, in the order they were added. */
public class IEventBus {
    private final List<Map.Entry<Class<?>, Consumer<Event>>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(Map.entry(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), (Consumer<Event>) listener)); }

    /** Adds the static @SubscribeEvent methods of the class, each for the event type of its parameter. */
    public void register(Class<?> subscriber) {
        for (Method method : subscriber.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)) {
                listeners.add(Map.entry(method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) { throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e); }
                }));
            }
        }
    }

    /** Returns true when a listener cancelled the event. */
    public boolean post(Event event) {
        for (Map.Entry<Class<?>, Consumer<Event>> listener : listeners) { if (listener.getKey().isInstance(event)) listener.getValue().accept(event); }
        return event.isCanceled();
    }
}
