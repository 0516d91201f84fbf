/*
 * Converts Plan objects to and from a 15-element structure through the serialization framework's
 * encoder and decoder interfaces. The static descriptor fixes each element's name and index, and
 * deserialize, serialize and childSerializers all follow that same index order. Reading fills
 * local variables by index and records each element it sees in a bit mask passed to the Plan
 * constructor. Writing always emits elements 0 to 7, and emits optional elements 8 to 14 only when
 * defaults are to be encoded or the value differs from its default.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PlanSerializer implements GeneratedSerializer {
   public static final PlanSerializer INSTANCE = new PlanSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Elements are added in index order, and the true flag marks indices 8 to 14 as optional,
      // matching the default-skipping in serialize.
      PluginDescriptor desc = new PluginDescriptor("com.selbenor.core.model.Plan", INSTANCE, 15);
      desc.addElement("id", false);
      desc.addElement("goal", false);
      desc.addElement("startDate", false);
      desc.addElement("endDate", false);
      desc.addElement("feasibilityScore", false);
      desc.addElement("reasoning", false);
      desc.addElement("steps", false);
      desc.addElement("createdAt", false);
      desc.addElement("outcome", true);
      desc.addElement("phases", true);
      desc.addElement("status", true);
      desc.addElement("updatedAt", true);
      desc.addElement("slippage", true);
      desc.addElement("canExtend", true);
      desc.addElement("scheduleSpec", true);
      descriptor = desc;
   }

   @Override
   public final Object deserialize(ValueDecoder2 decoder) {
      SerialDescriptor desc = PlanSerializer.descriptor;
      StructureDecoder input = decoder.beginStructure(desc);
      Lazy[] lazySerializers = Plan.lazySerializers;
      String id = null;
      String startDate = null;
      String endDate = null;
      String reasoning = null;
      String createdAt = null;
      PlanGoal goal = null;
      List steps = null;
      String outcome = null;
      List phases = null;
      PlanStatus status = null;
      String updatedAt = null;
      Slippage slippage = null;
      boolean canExtend = false;
      ScheduleSpec scheduleSpec = null;
      // Bit n of mask is set once element n has been read, so reading only id, goal and steps
      // gives 1 | 2 | 64 = 67.
      int mask = 0;
      double feasibilityScore = 0.0;
      boolean reading = true;

      while(reading) {
         // readSize returns the next element index, or -1 when the structure ends, so elements may
         // arrive in any order.
         int index = input.readSize(desc);
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            id = input.readString(desc, 0);
            mask |= 1;
            break;
         case 1:
            // Non-null elements use readValue and nullable ones use readObject; both receive the
            // value read so far.
            goal = (PlanGoal)input.readValue(desc, 1, GoalSerializer.INSTANCE, goal);
            mask |= 2;
            break;
         case 2:
            startDate = input.readString(desc, 2);
            mask |= 4;
            break;
         case 3:
            endDate = input.readString(desc, 3);
            mask |= 8;
            break;
         case 4:
            feasibilityScore = input.readDouble(desc, 4);
            mask |= 16;
            break;
         case 5:
            reasoning = input.readString(desc, 5);
            mask |= 32;
            break;
         case 6:
            // The serializers for steps, phases and status come from Plan.lazySerializers at their
            // own indices.
            steps = (List)input.readValue(desc, 6, (Serializer)lazySerializers[6].getValue(), steps);
            mask |= 64;
            break;
         case 7:
            createdAt = input.readString(desc, 7);
            mask |= 128;
            break;
         case 8:
            outcome = (String)input.readObject(desc, 8, StringSerializer.INSTANCE, outcome);
            mask |= 256;
            break;
         case 9:
            phases = (List)input.readValue(desc, 9, (Serializer)lazySerializers[9].getValue(), phases);
            mask |= 512;
            break;
         case 10:
            status = (PlanStatus)input.readObject(desc, 10, (Serializer)lazySerializers[10].getValue(), status);
            mask |= 1024;
            break;
         case 11:
            updatedAt = (String)input.readObject(desc, 11, StringSerializer.INSTANCE, updatedAt);
            mask |= 2048;
            break;
         case 12:
            slippage = (Slippage)input.readObject(desc, 12, SlippageSerializer.INSTANCE, slippage);
            mask |= 4096;
            break;
         case 13:
            canExtend = input.readBoolean(desc, 13);
            mask |= 8192;
            break;
         case 14:
            scheduleSpec = (ScheduleSpec)input.readObject(desc, 14, ScheduleSpecSerializer.INSTANCE, scheduleSpec);
            mask |= 16384;
            break;
         // An index outside 0 to 14 goes to unexpectedIndex, and null is returned if that call
         // returns.
         default:
            Preconditions.unexpectedIndex(index);
            return null;
         }
      }

      input.close(desc);
      // Elements that were never read keep their initial null, 0.0 or false; the mask tells the
      // Plan constructor which elements were present.
      return new Plan(mask, id, goal, startDate, endDate, feasibilityScore, reasoning, steps, createdAt, outcome, phases, status, updatedAt, slippage, canExtend, scheduleSpec);
   }

   /**
    * Child serializers are listed in element order; indices 8, 10, 11, 12 and 14 are wrapped as
    * nullable, while phases at 9 is not.
    */
   @Override
   public final Serializer[] childSerializers() {
      Lazy[] lazySerializers = Plan.lazySerializers;
      StringSerializer string = StringSerializer.INSTANCE;
      return new Serializer[]{string, GoalSerializer.INSTANCE, string, string, DoubleSerializer.INSTANCE, string, (Serializer)lazySerializers[6].getValue(), string, SerializerUtils.nullable(string), (Serializer)lazySerializers[9].getValue(), SerializerUtils.nullable((Serializer)lazySerializers[10].getValue()), SerializerUtils.nullable(string), SerializerUtils.nullable(SlippageSerializer.INSTANCE), BooleanSerializer.INSTANCE, SerializerUtils.nullable(ScheduleSpecSerializer.INSTANCE)};
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      Plan self = (Plan) value;
      SerialDescriptor desc = descriptor;
      StructureEncoder output = encoder.beginStructure(desc);
      Lazy[] lz = Plan.lazySerializers;
      // Required elements 0 to 7 are written unconditionally and in index order.
      output.encodeString(desc, 0, self.id);
      output.encodeValue(desc, 1, GoalSerializer.INSTANCE, self.goal);
      output.encodeString(desc, 2, self.startDate);
      output.encodeString(desc, 3, self.endDate);
      output.encodeDouble(desc, 4, self.feasibilityScore);
      output.encodeString(desc, 5, self.reasoning);
      output.encodeValue(desc, 6, (Serializer)lz[6].getValue(), self.steps);
      output.encodeString(desc, 7, self.createdAt);
      // An optional element is skipped when the encoder does not ask for defaults and the value
      // equals the default it is compared with: null for outcome, status, updatedAt, slippage and
      // scheduleSpec, an empty list for phases, and false for canExtend.
      if (output.shouldEncodeElementDefault(desc) || self.outcome != null) {
         output.encodeNullableValue(desc, 8, StringSerializer.INSTANCE, self.outcome);
      }

      if (output.shouldEncodeElementDefault(desc) || !Intrinsics.areEqual(self.phases, EmptyList.INSTANCE)) {
         output.encodeValue(desc, 9, (Serializer)lz[9].getValue(), self.phases);
      }

      if (output.shouldEncodeElementDefault(desc) || self.status != null) {
         output.encodeNullableValue(desc, 10, (Serializer)lz[10].getValue(), self.status);
      }

      if (output.shouldEncodeElementDefault(desc) || self.updatedAt != null) {
         output.encodeNullableValue(desc, 11, StringSerializer.INSTANCE, self.updatedAt);
      }

      if (output.shouldEncodeElementDefault(desc) || self.slippage != null) {
         output.encodeNullableValue(desc, 12, SlippageSerializer.INSTANCE, self.slippage);
      }

      if (output.shouldEncodeElementDefault(desc) || self.canExtend) {
         output.encodeBoolean(desc, 13, self.canExtend);
      }

      if (output.shouldEncodeElementDefault(desc) || self.scheduleSpec != null) {
         output.encodeNullableValue(desc, 14, ScheduleSpecSerializer.INSTANCE, self.scheduleSpec);
      }

      // close ends the structure opened by beginStructure and comes after the last element.
      output.close(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
