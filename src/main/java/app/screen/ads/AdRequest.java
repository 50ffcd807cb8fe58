/*
 * One ad request, carrying only whether its ads may be personalized.
 */
package app.screen.ads;

/** An ad request; {@code personalized} says whether ads may be personalized. */
public final class AdRequest {
    public final boolean personalized;

    public AdRequest(boolean personalized) {
        this.personalized = personalized;
    }
}
