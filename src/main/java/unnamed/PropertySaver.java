/*
 * Acts as either a saver or a merge policy, picked by the kind byte: merge(child, parent) receives
 * a serializer context as child and the object to save as parent, or the two values to combine.
 * Saver branches turn text-style, annotation, locale and paragraph objects into lists of
 * primitives, and nested objects are encoded through further PropertyCodecs savers, so one call
 * can fan out across many branches. In those lists the position of each entry is its only key, so
 * the order is part of the saved format. Branches 23 to 29 merge a child value with a parent value
 * or refuse to merge at all.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class PropertySaver implements MergeFunction {
    /**
     * Branch selector for merge; values 0 to 28 have their own cases and all other values use the
     * last, string-keeping branch.
     */
    public final byte kind;

    public PropertySaver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object merge(Object child, Object parent) {
        switch (this.kind) {
            case 0:
                // Returns the parent's stored text and ignores the context.
                return ((TextHolder) parent).value;

            case 1: {
                SerializerContext context = (SerializerContext) child;
                Duration d = (Duration) parent;
                // A duration equal to the unspecified value is saved as false instead of a list.
                if (d != null && Duration.isSame(d.packed, Duration.UNSPECIFIED)) return false;

                Object value = PropertyCodecs.save(new Size(Duration.typeOf(d.packed)), PropertyCodecs.sizeSaver, context);
                // Saves the duration's value first and its type, wrapped as a Size and encoded by
                // the size saver, second.
                return ListsKt.listOf(Duration.valueOf(d.packed), value);
            }

            case 2: {
                SerializerContext context = (SerializerContext) child;
                ClickableAnnotation ca = (ClickableAnnotation) parent;
                return ListsKt.listOf(ca.tag, PropertyCodecs.save(ca.styles, PropertyCodecs.styleVariantsSaver, context));
            }

            case 3: {
                SerializerContext ctx = (SerializerContext) child;
                long kw = ((Size) parent).packed;
                // Two specific packed values map to 0 and 1; every other value is saved as false.
                if (Size.isSame(kw, 8589934592L)) {
                    return 0;
                }
                return Size.isSame(kw, 4294967296L) ? 1 : false;
            }

            case 4: {
                SerializerContext ctx = (SerializerContext) child;
                Offset offset = (Offset) parent;

                // This one packed value is saved as Boolean.FALSE instead of a coordinate pair.
                if (offset != null && Offset.isSame(offset.packed, 9205357640488583168L)) {
                    return Boolean.FALSE;
                }

                long v = offset.packed;
                // The high 32 bits hold x and the low 32 bits hold y, both as float bit patterns;
                // for example 0x3F80000040000000 gives x = 1.0 and y = 2.0.
                float x = Float.intBitsToFloat((int) (v >> 32));
                float y = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));

                return ListsKt.listOf(x, y);
            }

            case 5: {
                SerializerContext ctx = (SerializerContext) child;
                Annotation ann = (Annotation) parent;
                Object inner = ann.item;

                AnnotationType type;
                // The first matching instanceof wins, and an unknown annotation type throws
                // UnsupportedOperationException.
                if (inner instanceof ParagraphAnnotation) type = AnnotationType.Paragraph;
                else if (inner instanceof SpanAnnotation) type = AnnotationType.Span;
                else if (inner instanceof VerbatimTtsAnnotation) type = AnnotationType.VerbatimTts;
                else if (inner instanceof UrlAnnotation) type = AnnotationType.Url;
                else if (inner instanceof LinkAnnotation) type = AnnotationType.Link;
                else if (inner instanceof ClickableAnnotation) type = AnnotationType.Clickable;
                else if (inner instanceof StringAnnotation) type = AnnotationType.String;
                else throw new UnsupportedOperationException();

                Object dataObj;
                // This switch relies on the enum ordinals running Paragraph, Span, VerbatimTts,
                // Url, Link, Clickable, String as 0 to 6; reordering the enum constants would send
                // an annotation to the wrong saver.
                switch (type.ordinal()) {
                    case 0:
                        dataObj = PropertyCodecs.save((ParagraphAnnotation) inner, PropertyCodecs.paragraphSaver, ctx);
                        break;
                    case 1:
                        dataObj = PropertyCodecs.save((SpanAnnotation) inner, PropertyCodecs.spanSaver, ctx);
                        break;
                    case 2:
                        dataObj = PropertyCodecs.save((VerbatimTtsAnnotation) inner, PropertyCodecs.verbatimTtsSaver, ctx);
                        break;
                    case 3:
                        dataObj = PropertyCodecs.save((UrlAnnotation) inner, PropertyCodecs.urlSaver, ctx);
                        break;
                    case 4:
                        dataObj = PropertyCodecs.save((LinkAnnotation) inner, PropertyCodecs.linkSaver, ctx);
                        break;
                    case 5:
                        dataObj = PropertyCodecs.save((ClickableAnnotation) inner, PropertyCodecs.clickableSaver, ctx);
                        break;
                    case 6:
                        dataObj = ((StringAnnotation) inner).value;
                        break;
                    default:
                        // Unreachable for the seven known types; it logs and returns null.
                        Logger.logError();
                        return null;
                }

                // Saved as [type, data, start, end, tag], with the data encoded by the saver for
                // that type.
                return ListsKt.listOf(type, dataObj, ann.start, ann.end, ann.tag);
            }

            case 6: {
                SerializerContext ctx = (SerializerContext) child;
                LocaleListHolder holder = (LocaleListHolder) parent;

                // The list is sized up front and filled in index order, so the saved list keeps
                // the locale order.
                ArrayList result = new ArrayList(holder.items.size());
                int len = holder.items.size();
                for (int i = 0; i < len; i++) {
                    LocaleItem item = (LocaleItem) holder.items.get(i);
                    result.add(PropertyCodecs.save(item, PropertyCodecs.localeItemSaver, ctx));
                }

                return result;
            }

            case 7:
                // A locale is saved as its language tag string.
                return ((LocaleItem) parent).locale.toLanguageTag();

            case 8: {
                SerializerContext ctx = (SerializerContext) child;
                Metrics metrics = (Metrics) parent;

                Object m1 = PropertyCodecs.save(new FloatValue(metrics.amount), PropertyCodecs.floatValueSaver, ctx);
                Object m2 = PropertyCodecs.save(new FirstIntValue(metrics.first), PropertyCodecs.firstIntValueSaver, ctx);
                Object m3 = PropertyCodecs.save(new SecondIntValue(metrics.second), PropertyCodecs.secondIntValueSaver, ctx);

                // The amount and the two ints are wrapped and saved separately, in this fixed
                // order.
                return ListsKt.listOf(m1, m2, m3);
            }

            case 9:
                return ((FloatValue) parent).value;

            case 10:
                return ((FirstIntValue) parent).value;

            case 11:
                return ((SecondIntValue) parent).value;

            case 12:
                return ((VerbatimTtsAnnotation) parent).verbatim;

            case 13: {
                ParagraphAnnotation p = (ParagraphAnnotation) parent;
                SerializerContext ctx = (SerializerContext) child;

                // Nine entries in this fixed order; inline values are first wrapped so each one
                // goes through its own saver.
                return ListsKt.listOf(
                        PropertyCodecs.save(new AlignmentValue(p.alignment), PropertyCodecs.alignmentSaver, ctx),
                        PropertyCodecs.save(new DirectionValue(p.direction), PropertyCodecs.directionSaver, ctx),
                        PropertyCodecs.save(new Duration(p.lineHeight), PropertyCodecs.durationSaver, ctx),
                        PropertyCodecs.save(p.indent, PropertyCodecs.indentSaver, ctx),
                        PropertyCodecs.save(p.platformStyle, ComposeUtils.platformParagraphSaver, ctx),
                        PropertyCodecs.save(p.metrics, PropertyCodecs.metricsSaver, ctx),
                        PropertyCodecs.save(new LineBreakValue(p.lineBreak), ComposeUtils.lineBreakSaver, ctx),
                        PropertyCodecs.save(new HyphensValue(p.hyphens), PropertyCodecs.hyphensSaver, ctx),
                        PropertyCodecs.save(p.motion, ComposeUtils.motionSaver, ctx)
                );
            }

            case 14:
                return ((UrlAnnotation) parent).url;

            case 15: {
                SpanAnnotation span = (SpanAnnotation) parent;
                SerializerContext ctx = (SerializerContext) child;

                return ListsKt.listOf(
                        PropertyCodecs.save(new TimeValue(span.foreground.packedValue()), PropertyCodecs.timeValueSaver, ctx),
                        PropertyCodecs.save(new Duration(span.fontSize), PropertyCodecs.durationSaver, ctx),
                        PropertyCodecs.save(span.weight, PropertyCodecs.weightSaver, ctx),
                        PropertyCodecs.save(span.style, PropertyCodecs.styleSaver, ctx),
                        PropertyCodecs.save(span.synthesis, PropertyCodecs.synthesisSaver, ctx),
                        -1,
                        span.featureSettings,
                        PropertyCodecs.save(new Duration(span.letterSpacing), PropertyCodecs.durationSaver, ctx),
                        PropertyCodecs.save(span.baselineShift, PropertyCodecs.baselineShiftSaver, ctx),
                        PropertyCodecs.save(span.transform, PropertyCodecs.transformSaver, ctx),
                        PropertyCodecs.save(span.locales, PropertyCodecs.localeListSaver, ctx),
                        PropertyCodecs.save(new TimeValue(span.background), PropertyCodecs.timeValueSaver, ctx),
                        PropertyCodecs.save(span.decoration, PropertyCodecs.decorationSaver, ctx),
                        PropertyCodecs.save(span.shadow, PropertyCodecs.shadowSaver, ctx)
                );
            }

            case 16: {
                StyleVariants styles = (StyleVariants) parent;
                SerializerContext ctx = (SerializerContext) child;

                // Four styles are saved with the same span saver in the order normal, focused,
                // hovered, pressed.
                return ListsKt.listOf(
                        PropertyCodecs.save(styles.style, PropertyCodecs.spanSaver, ctx),
                        PropertyCodecs.save(styles.focusedStyle, PropertyCodecs.spanSaver, ctx),
                        PropertyCodecs.save(styles.hoveredStyle, PropertyCodecs.spanSaver, ctx),
                        PropertyCodecs.save(styles.pressedStyle, PropertyCodecs.spanSaver, ctx)
                );
            }

            case 17: {
                PlatformParagraph p = (PlatformParagraph) parent;
                SerializerContext ctx = (SerializerContext) child;
                return ListsKt.listOf(
                        p.includePadding,
                        PropertyCodecs.save(new IntHolder(p.emojiMatch), ComposeUtils.intHolderSaver, ctx)
                );
            }

            case 18:
                return ((IntHolder) parent).value;

            case 19:
                return ((LineBreakValue) parent).value;

            case 20: {
                MotionSpec p = (MotionSpec) parent;
                SerializerContext ctx = (SerializerContext) child;
                return ListsKt.listOf(
                        PropertyCodecs.save(new LinearityValue(p.linearity), ComposeUtils.linearitySaver, ctx),
                        p.subpixel
                );
            }

            case 21:
                return ((LinearityValue) parent).value;

            case 22:
                // Delegates to the held source's own toSaveable.
                return ((Holder) parent).source.toSaveable();

            case 23:
                // A null child is treated as an empty list, so a missing earlier value still
                // yields the parent list.
                if (child == null) child = EmptyList.INSTANCE;
                return ListOps.plus((List) child, (List) parent);

            case 24:
                List prevList = (List) child;
                List newList = (List) parent;
                // With a null earlier list the parent list itself is returned; otherwise a new
                // list holds the earlier items followed by the new ones, e.g. [a] and [b] give [a,
                // b], and neither input is changed.
                if (prevList != null) {
                    ArrayList temp = new ArrayList(prevList);
                    temp.addAll(newList);
                    newList = temp;
                }
                return newList;

            case 25:
                // Keeps the child value and ignores the parent.
                return child;

            case 26:
                // This property may never be merged, so any call fails immediately.
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node."
                );

            case 27:
                throw new IllegalStateException(
                        "merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node."
                );

            case 28:
                return child;

            default: // case 29
                String childStr = (String) child;
                String parentStr = (String) parent;
                // Both casts run, so a non-String parent throws ClassCastException even though
                // only the child string is returned.
                return childStr;
        }
    }
}
