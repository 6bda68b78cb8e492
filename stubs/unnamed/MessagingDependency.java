// Stand-in for a renamed Firebase Messaging dependency holder (the transport factory FirebaseMessaging keeps statically): no members are called.
package unnamed;

public class MessagingDependency {
}
