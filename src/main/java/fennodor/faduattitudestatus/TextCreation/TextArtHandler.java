/*
 * Empty interface that declares no methods or constants.
 */
package fennodor.faduattitudestatus.TextCreation;

public interface TextArtHandler {


}
