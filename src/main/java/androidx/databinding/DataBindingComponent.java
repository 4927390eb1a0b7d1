/*
 * The component interface the data-binding compiler generates for an app. No layout here uses
 * binding adapters that need instance methods, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
