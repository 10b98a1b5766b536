/*
 * A ListenerSystem subclass with no members, keeping all inherited behavior.
 */
package app.systems

import ecs.ListenerSystem

class NoopSystem : ListenerSystem()
