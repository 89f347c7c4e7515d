// Stand-in for the data-binding runtime's DataBindingComponent (android.databinding), written from
// the app's generated binding classes. Every binding adapter the app uses is static, so a
// component carries nothing.
package android.databinding;

public interface DataBindingComponent {
}
