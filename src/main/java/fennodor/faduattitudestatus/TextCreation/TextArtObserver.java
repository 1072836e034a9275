/*
 * Empty interface with no members, so implementing it adds no obligations.
 */
package fennodor.faduattitudestatus.TextCreation;

public interface TextArtObserver {
}
