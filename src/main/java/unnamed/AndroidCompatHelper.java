/*
 * Static helpers that call platform APIs directly, or wrap them in a try/catch that falls back to
 * older calls when the newer one throws. Edge effects are created and pulled this way. For
 * translation, requestTranslations turns each semantics node's text into a ViewTranslationRequest.
 * applyTranslationResponses later sends translated text back through each node's text-substitution
 * action. Both look nodes up in the owner's current nodes using the same int-cast virtual id.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import java.util.List;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public abstract class AndroidCompatHelper {
   public static Path getCutoutPath(DisplayCutout cutout) {
      return cutout.getCutoutPath();
   }

   public static EdgeEffect createEdgeEffect(Context context) {
      // Any Throwable from the two-argument constructor, which is given a null attribute set,
      // falls back to the one-argument constructor.
      try {
         return new EdgeEffect(context, null);
      } catch (Throwable e) {
         return new EdgeEffect(context);
      }
   }

   /**
    * A response is skipped when it has no value or text, when its id has no current node, or when
    * the node lacks the substitution action; the other responses are still applied.
    */
   public static void applyTranslationResponses(ViewOwner view, LongSparseArray response) {
      int size = response.size();
      for(int i = 0; i < size; ++i) {
         long id = response.keyAt(i);
         ViewTranslationResponse it = (ViewTranslationResponse)response.get(id);
         if (it != null) {
            TranslationResponseValue value = ViewTranslationUtils.getResponseValue(it);
            if (value != null) {
               CharSequence text = value.getText();
               if (text != null) {
                  // The long response key is narrowed to int for the node lookup, the same
                  // narrowing requestTranslations uses.
                  TranslationEntry entry = (TranslationEntry)view.getCurrentNodes().get((int)id);
                  if (entry != null) {
                     TranslationNode node = entry.node;
                     if (node != null) {
                        SemanticsConfig config = node.config;
                        SemanticsPropertyKey key = TranslationActions.setTextSubstitution;
                        Object found = config.entries.get(key);
                        if (found == null) {
                           found = null;
                        }

                        AccessibilityAction accessibilityAction = (AccessibilityAction)found;
                        if (accessibilityAction != null) {
                           Function1 action = (Function1)accessibilityAction.action;
                           if (action != null) {
                              // The action receives the translated text as a TextValue.
                              Boolean handled = (Boolean)action.invoke(new TextValue(text.toString()));
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Returns 0 when getDistance throws, so callers always get a number.
    */
   public static float getEdgeDistance(EdgeEffect effect) {
      try {
         return effect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   /**
    * Returns the distance consumed by onPullDistance; if that call throws, the pull is still
    * applied through onPull and 0 is reported as consumed.
    */
   public static float onPullDistanceCompat(EdgeEffect effect, float distance, float crossAxisFraction) {
      try {
         return effect.onPullDistance(distance, crossAxisFraction);
      } catch (Throwable e) {
         effect.onPull(distance, crossAxisFraction);
         return 0.0F;
      }
   }

   public static void disableAuthenticationRequirement(Notification.Action.Builder builder) {
      builder.setAuthenticationRequired(false);
   }

   /**
    * Emits at most one request per virtual id, and only for ids whose node exists and carries
    * text, so the consumer may receive fewer requests than ids.
    */
   public static void requestTranslations(ViewOwner view, long[] virtualIds, Consumer values) {
      for(long itemId : virtualIds) {
         TranslationEntry entry = (TranslationEntry)view.getCurrentNodes().get((int)itemId);
         if (entry != null) {
            TranslationNode node = entry.node;
            if (node != null) {
               AutofillId autofillId = view.view.getAutofillId();
               long virtualId = node.virtualId;
               ViewTranslationRequest.Builder translationRequestBuilder = new ViewTranslationRequest.Builder(autofillId, virtualId);
               SemanticsConfig config = node.config;
               SemanticsPropertyKey key = TranslationKeys.text;
               Object found = config.entries.get(key);
               if (found == null) {
                  found = null;
               }

               List text = (List)found;
               if (text != null) {
                  // Several text entries are joined with newlines, so ["Hi", "there"] becomes
                  // "Hi\nthere", sent under the android:text key.
                  String joined = JoinHelpers.joinToString(text, "\n", null, 62);
                  translationRequestBuilder.setValue("android:text", TranslationRequestValue.forText(new TextValue(joined)));
                  values.accept(translationRequestBuilder.build());
               }
            }
         }
      }
   }
}
