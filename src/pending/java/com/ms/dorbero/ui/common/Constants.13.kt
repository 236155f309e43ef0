package com.ms.dorbero.ui.common

import java.util.HashMap

/**
 * Holds locale string tables as process-wide mutable state: both maps are shared by every caller
 * and are plain HashMaps, so concurrent writes from more than one thread are not synchronized.
 */
object Constants {
    /**
     * Empty until initPortugueseStrings() runs; a lookup made before that returns null for every
     * key, so callers must either call the initializer first or handle the missing value.
     */
    val portugueseStrings: HashMap<String, String> =HashMap()
    /**
     * Declared alongside the Portuguese table but never filled by anything in this object, so it
     * stays empty unless other code writes to it.
     */
    val fallbackTranslations = HashMap<String, String>()

    /**
     * initialize portuguese strings
     */
    fun initPortugueseStrings() {
        // Keys are case-sensitive: "Days" and "str_dropdown_option_days" are separate entries even
        // though both map to "dias", and a lookup must use the exact spelling shown here.
        portugueseStrings["Days"] = "dias"
        portugueseStrings["EventNotifyBeforeText"] = "Notificar todos os convidados"
        portugueseStrings["EventNotifyPopoverText"] = "Um comentário em seu nome será postado automaticamente no feed do evento notificando todos os convidados no horário que você definir aqui."
        portugueseStrings["Hours"] = "horas"
        portugueseStrings["Minutes"] = "minutos"
        portugueseStrings["str_add_attendees"] = "Adicionar participantes"
        portugueseStrings["str_additional_info"] = "Informações adicionais"
        portugueseStrings["str_additional_options"] = "Opções avançadas"
        portugueseStrings["str_after"] = "Depois"
        portugueseStrings["str_all_day"] = "O dia todo"
        portugueseStrings["str_annually"] = "Anualmente"
        portugueseStrings["str_at"] = "no"
        portugueseStrings["str_attachments"] = "Anexos"
        portugueseStrings["str_before_start_time"] = "antes do horário de início"
        portugueseStrings["str_birthday"] = "Aniversário"
        portugueseStrings["str_btn_confirm"] = "Confirmar"
        portugueseStrings["str_cancel"] = "Cancelar"
        portugueseStrings["str_cancel_event_button1"] = "Não, obrigado"
        portugueseStrings["str_cancel_event_button2"] = "Sim, tenho certeza"
        portugueseStrings["str_cancel_event_header"] = "Cancelar evento?"
        portugueseStrings["str_cancel_event_note"] = "Todos os convidados serão notificados de que o evento foi cancelado"
        portugueseStrings["str_cancel_event_note_footer"] = "Tem certeza de que deseja cancelar este evento? Esta ação não pode ser desfeita."
        portugueseStrings["str_cancel_event_personal_note_title"] = "Adicione uma nota pessoal ao e-mail (opcional)"
        portugueseStrings["str_change_rsvp"] = "Alterar RSVP"
        portugueseStrings["str_char_left"] = "Personagens restantes:"
        portugueseStrings["str_create"] = "Criar"
        portugueseStrings["str_date"] = "Data"
        portugueseStrings["str_datetime"] = "Data/Hora"
        portugueseStrings["str_day"] = "Dia"
        portugueseStrings["str_delete"] = "Excluir"
        portugueseStrings["str_delete_reminder_confirmation"] = "Esta e todas as ocorrências recorrentes deste lembrete serão excluídas permanentemente do seu calendário?"
        portugueseStrings["str_delete_reminder_title"] = "Gostaria de apagar este lembrete?"
        portugueseStrings["str_description"] = "Descrição"
        portugueseStrings["str_dismiss"] = "Liberar"
        portugueseStrings["str_done"] = "Feito"
        portugueseStrings["str_dropdown_option_day"] = "dia"
        portugueseStrings["str_dropdown_option_days"] = "dias"
        portugueseStrings["str_dropdown_option_month"] = "mês"
        portugueseStrings["str_dropdown_option_months"] = "meses"
        portugueseStrings["str_dropdown_option_week"] = "semana"
        portugueseStrings["str_dropdown_option_weeks"] = "semanas"
        portugueseStrings["str_dropdown_option_year"] = "ano"
        portugueseStrings["str_dropdown_option_years"] = "anos"
        portugueseStrings["str_edit"] = "Editar"
        portugueseStrings["str_email_recipients_note"] = "Use isso para convidar pessoas para o evento que NÃO estão na sua rede. Os convidados não precisarão de autenticação e terão acesso ao evento por meio de um link exclusivo que receberão por e-mail. Eles não terão acesso ao restante do Brightdesk."
        portugueseStrings["str_empty_RSVP_limit_error"] = "Por favor, especifique o valor limite de RSVP quando o limite de RSVP estiver habilitado"
        portugueseStrings["str_empty_meeting_link_error"] = "Link da reunião ausente"
        portugueseStrings["str_end_date"] = "Data de término"
        portugueseStrings["str_ends"] = "Termina"
        portugueseStrings["str_ends_at"] = "Termina em"
        portugueseStrings["str_ends_on"] = "Termina em"
        portugueseStrings["str_enter_event_location"] = "Insira o local do evento"
        portugueseStrings["str_enter_meeting_link"] = "Insira o link da reunião"
        portugueseStrings["str_enter_note"] = "Insira a nota aqui"
        portugueseStrings["str_enter_title_here"] = "Insira o título do evento aqui"
        portugueseStrings["str_error_event_time"] = "A data/hora de início deve ser posterior à data/hora de hoje"
        portugueseStrings["str_error_event_time1"] = "A data/hora de término deve ser posterior à data/hora de início"
        portugueseStrings["str_error_event_title_empty"] = "O título do evento não deve estar vazio"
        portugueseStrings["str_event"] = "Evento"
        portugueseStrings["str_event_date"] = "Data do evento"
        portugueseStrings["str_event_date_time"] = "Data/Hora do Evento"
        portugueseStrings["str_event_edit_fail_message"] = "A atualização falhou, tente novamente mais tarde"
        portugueseStrings["str_event_edit_success_message"] = "Evento atualizado com sucesso."
        portugueseStrings["str_event_meeting_type_MSFT"] = "Reunião de equipe da Microsoft"
        portugueseStrings["str_event_meeting_type_custom"] = "Personalizado"
        portugueseStrings["str_event_meeting_type_zoom"] = "Reunião via Zoom"
        portugueseStrings["str_event_past_message"] = "Este evento já passou"
        portugueseStrings["str_event_recurring_message"] = "Este é um evento recorrente"
        portugueseStrings["str_event_success_message"] = "Evento criado com sucesso"
        portugueseStrings["str_event_type"] = "Tipo de evento"
        portugueseStrings["str_eventtype_both"] = "Híbrido"
        portugueseStrings["str_eventtype_inperson"] = "Pessoalmente"
        portugueseStrings["str_eventtype_online"] = "On-line"
        portugueseStrings["str_every"] = "Todo"
        portugueseStrings["str_friday"] = "Sexta-feira"
        portugueseStrings["str_holiday"] = "Feriado"
        portugueseStrings["str_invite_by_email"] = "Convidar por e-mail"
        portugueseStrings["str_invite_colleagues"] = "Convidar colegas"
        portugueseStrings["str_invite_specific_team_members"] = "Convidar apenas membros específicos"
        portugueseStrings["str_invite_team"] = "Convidar equipe"
        portugueseStrings["str_invite_team_members"] = "Convidar membros da equipe"
        portugueseStrings["str_join_live_event"] = "Participe do evento ao vivo"
        portugueseStrings["str_join_microsoft_team_meeting"] = "Participe da reunião do Microsoft Teams"
        portugueseStrings["str_join_rsvp_note"] = "Envie uma mensagem ao organizador informando que você gostaria de participar deste evento. Você receberá uma notificação quando sua solicitação for aceita."
        portugueseStrings["str_join_rsvp_note_label"] = "Nota de solicitação de RSVP :"
        portugueseStrings["str_join_rsvp_request"] = "Enviar solicitação de adesão"
        portugueseStrings["str_join_rsvp_text_inpute_note"] = "Olá, gostaria de participar deste evento."
        portugueseStrings["str_join_zoom_meeting"] = "Participe da reunião do Zoom"
        portugueseStrings["str_maximum_RSVP"] = "O número máximo de RSVP para este evento foi atingido"
        portugueseStrings["str_meeting_fetching_link"] = "Buscando Link"
        portugueseStrings["str_meeting_link"] = "Link da reunião"
        portugueseStrings["str_meeting_login_required"] = "Login necessário"
        portugueseStrings["str_meeting_login_with_ms_account"] = "Entrar com conta Microsoft"
        portugueseStrings["str_meeting_login_with_ms_account_popup_message"] = "Por favor, faça login com uma conta Microsoft"
        portugueseStrings["str_meeting_login_with_zoom_account"] = "Entrar com conta Zoom"
        portugueseStrings["str_meeting_login_with_zoom_account_popup_message"] = "Por favor, faça login com a conta Zoom"
        portugueseStrings["str_monday"] = "Segunda-feira"
        portugueseStrings["str_month"] = "Mês"
        // The three monthly options carry a %d placeholder, so the caller has to format them with
        // an integer argument, e.g. String.format(value, 15) yields "Mensalmente no dia 15";
        // passing a non-integer to %d throws IllegalFormatConversionException.
        portugueseStrings["str_monthlyoption_1"] = "Mensalmente no dia %d"
        portugueseStrings["str_monthlyoption_2"] = "Mensalmente em %d"
        portugueseStrings["str_monthlyoption_3"] = "Mensalmente nos últimos %d"
        portugueseStrings["str_more_options"] = "Mais opções"
        portugueseStrings["str_multiple_team"] = "Várias equipes"
        portugueseStrings["str_never"] = "Nunca"
        portugueseStrings["str_next_recurrence"] = "Próxima recorrência em"
        portugueseStrings["str_no"] = "Não"
        portugueseStrings["str_no_event_available"] = "Não há eventos disponíveis"
        portugueseStrings["str_no_network_connection"] = "Sem conexão de rede. Tente novamente em breve."
        portugueseStrings["str_no_resources_available"] = "Nenhum recurso disponível"
        portugueseStrings["str_not_rsvp"] = "Você não confirmou presença"
        portugueseStrings["str_notify_only_few_members"] = "Notificar apenas alguns membros"
        portugueseStrings["str_occurences"] = "ocorrências"
        portugueseStrings["str_on"] = "Sobre"
        portugueseStrings["str_open_record"] = "Registro aberto"
        portugueseStrings["str_organizer"] = "Organizador"
        portugueseStrings["str_recurrence"] = "Recorrência"
        portugueseStrings["str_recurrence_end_date"] = "Data de término da recorrência"
        portugueseStrings["str_recurrence_ends"] = "Termina :"
        portugueseStrings["str_recurrence_every"] = "Repete a cada :"
        portugueseStrings["str_recurrence_occurences"] = "ocorrências"
        portugueseStrings["str_remind_me_daily"] = "Diário"
        portugueseStrings["str_remind_me_monthly"] = "Mensal"
        portugueseStrings["str_remind_me_weekly"] = "Semanalmente"
        portugueseStrings["str_remind_me_yearly"] = "Anual"
        portugueseStrings["str_reminder"] = "Lembrete"
        portugueseStrings["str_reminder_create_message"] = "Lembrete definido com sucesso"
        // Also contains %d, so it must go through the same integer formatting as the monthly
        // options; shown without formatting, the literal "%d" appears in the text.
        portugueseStrings["str_reminder_note"] = "Observação: todos os lembretes são privados. Somente você pode vê-los no seu %d"
        // Same %d rule as the reminder note above: the value needs one integer argument before it
        // is displayed.
        portugueseStrings["str_reminder_tooltip"] = "Esta cor será usada para mostrar este lembrete no %d"
        portugueseStrings["str_reminder_update_message"] = "Lembrete atualizado com sucesso"
        portugueseStrings["str_remove_microsoft_team_meeting_link"] = "Remover link de reunião do Microsoft Teams"
        portugueseStrings["str_remove_zoom_meeting_link"] = "Remover link da reunião do Zoom"
        portugueseStrings["str_repeats_on"] = "Repete em :"
        portugueseStrings["str_resource"] = "Recurso"
        portugueseStrings["str_retry"] = "Tentar novamente"
        portugueseStrings["str_rsvp"] = "de RSVP"
        portugueseStrings["str_rsvp_anyone"] = "Qualquer um pode confirmar presença"
        portugueseStrings["str_rsvp_attending"] = "Você está participando"
        portugueseStrings["str_rsvp_by_invitation"] = "Confirme sua presença somente por convite"
        portugueseStrings["str_rsvp_limit"] = "Limite de RSVP"
        // The escaped quote leaves one literal double-quote character inside the value; the string
        // closes after "participantes" with no matching closing quote, and that is exactly what is
        // stored.
        portugueseStrings["str_rsvp_limit_popup_msg"] = "O número máximo de convidados que podem confirmar presença como \"participantes"
        portugueseStrings["str_rsvp_maybe_attending"] = "Talvez você esteja participando"
        portugueseStrings["str_rsvp_norsvp"] = "Sem RSVP"
        portugueseStrings["str_rsvp_not_attending"] = "Você não está participando"
        portugueseStrings["str_rsvp_note"] = "Adicionar nota de RSVP"
        portugueseStrings["str_rsvp_now"] = "Confirme sua presença agora"
        portugueseStrings["str_rsvp_onbehalf_of"] = "Confirme sua presença em nome de"
        portugueseStrings["str_rsvp_option1"] = "Atendendo"
        portugueseStrings["str_rsvp_option2"] = "Talvez compareça"
        portugueseStrings["str_rsvp_option3"] = "Não comparecendo"
        portugueseStrings["str_rsvp_settings"] = "Configurações de RSVP"
        portugueseStrings["str_saturday"] = "Sábado"
        // Holds embedded newline escapes and ends with a colon, so the caller appends the list of
        // selected teams after it; str_secret_team_error_2 begins with two newlines and is meant
        // to follow that list.
        portugueseStrings["str_secret_team_error_1"] = "As equipes secretas não podem fazer parte de eventos de várias equipes.\n\nVocê selecionou as seguintes equipes secretas:"
        // Starts with "\n\n" so it sits on its own paragraph when concatenated after error_1 plus
        // the team names; trimming the value would merge the paragraphs.
        portugueseStrings["str_secret_team_error_2"] = "\n\nClique no botão confirmar para prosseguir e criar o evento sem incluir a equipe secreta selecionada."
        portugueseStrings["str_secret_team_error_header"] = "Erro: Equipe secreta selecionada"
        portugueseStrings["str_select"] = "Selecione"
        portugueseStrings["str_select_color"] = "Selecione a cor"
        portugueseStrings["str_select_endtime"] = "Selecione a hora de término"
        portugueseStrings["str_select_location_error"] = "Selecione a localização"
        portugueseStrings["str_select_member_error"] = "Por favor, convide membros para o evento."
        portugueseStrings["str_select_starttime"] = "Selecione a hora de início"
        portugueseStrings["str_select_team_error"] = "Por favor selecione a equipe"
        portugueseStrings["str_select_time"] = "Selecione o horário"
        portugueseStrings["str_select_timezone"] = "Selecione o fuso horário"
        portugueseStrings["str_send_request"] = "Enviar solicitação"
        portugueseStrings["str_set_reminder"] = "Definir um lembrete"
        portugueseStrings["str_shortnote"] = "Nota curta"
        portugueseStrings["str_shortnote_empty_error"] = "Nota curta não deve estar vazia"
        portugueseStrings["str_something_went_wrong_error"] = "Algo deu errado. Tente novamente mais tarde."
        portugueseStrings["str_start_date"] = "Data de início"
        portugueseStrings["str_starts"] = "Começa"
        portugueseStrings["str_starts_at"] = "Começa em"
        portugueseStrings["str_starts_on"] = "Começa em"
        portugueseStrings["str_summary"] = "Resumo"
        portugueseStrings["str_sunday"] = "Domingo"
        portugueseStrings["str_team"] = "Equipe"
        portugueseStrings["str_thursday"] = "Quinta-feira"
        // The trailing space after the colon is part of the value, so a label can be joined
        // straight to the value that follows; trimming it would run the two together.
        portugueseStrings["str_time"] = "Tempo : "
        portugueseStrings["str_times"] = "vezes"
        portugueseStrings["str_timezone"] = "Fuso horário"
        portugueseStrings["str_title"] = "Título"
        portugueseStrings["str_tracker"] = "Rastreador"
        portugueseStrings["str_tuesday"] = "Terça-feira"
        // Keeps the same trailing-space convention as str_time; str_type_header is the variant
        // without the colon and space.
        portugueseStrings["str_type"] = "Tipo : "
        portugueseStrings["str_type_header"] = "Tipo"
        portugueseStrings["str_until"] = "até"
        portugueseStrings["str_update"] = "Atualizar"
        portugueseStrings["str_visibility"] = "Visibilidade"
        // The suffix letters C, G, M, O, R, S and T form part of the key, so code building a key
        // from a visibility code gets null for any letter not listed here.
        portugueseStrings["str_visibilitydisplay_C"] = "Companhia Completa (Visível para todos)"
        portugueseStrings["str_visibilitydisplay_G"] = "Visível para o grupo de localização"
        // The M, O and R values begin with "s " and appear intended to be appended to a name or
        // other prefix supplied by the caller, not shown on their own.
        portugueseStrings["str_visibilitydisplay_M"] = "s Organograma (Pares e Gerente Direto)"
        portugueseStrings["str_visibilitydisplay_O"] = "s Organograma (Gerentes Diretos e Reporte Direto)"
        portugueseStrings["str_visibilitydisplay_R"] = "s Organograma (Reportados Diretos)"
        portugueseStrings["str_visibilitydisplay_S"] = "Conjunto específico de usuários (visível para convidados)"
        portugueseStrings["str_visibilitydisplay_T"] = "Visível para a equipe"
        portugueseStrings["str_wednesday"] = "Quarta-feira"
        portugueseStrings["str_week"] = "Semana"
        portugueseStrings["str_where"] = "Onde"
        portugueseStrings["str_yes"] = "Sim"
        portugueseStrings["str_you"] = "Você"
        portugueseStrings["str_zero_RSVP_limit_error"] = "Por favor, especifique um valor limite RSVP válido e diferente de zero."
        // The month entries are not all capitalized the same way (some start lowercase, some
        // uppercase), and they are stored exactly as written, so any display that needs consistent
        // casing has to adjust it when the value is used.
        portugueseStrings["str_april"] = "abril"
        portugueseStrings["str_august"] = "Agosto"
        portugueseStrings["str_december"] = "dezembro"
        portugueseStrings["str_february"] = "Fevereiro"
        portugueseStrings["str_january"] = "Janeiro"
        portugueseStrings["str_july"] = "Julho"
        portugueseStrings["str_june"] = "Junho"
        portugueseStrings["str_march"] = "Marchar"
        portugueseStrings["str_may"] = "Poderia"
        // This key sits among the month keys, but it is an ordinary entry; key order has no effect
        // on how a HashMap is looked up or iterated.
        portugueseStrings["str_not_available_whole_week"] = "Não disponível durante toda a semana"
        portugueseStrings["str_november"] = "novembro"
        portugueseStrings["str_october"] = "outubro"
        portugueseStrings["str_save"] = "Salvar"
        portugueseStrings["str_september"] = "Setembro"
    }

}
